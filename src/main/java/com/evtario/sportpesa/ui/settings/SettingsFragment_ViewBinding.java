/*
 * Binds the SettingsFragment's toolbar and two account rows by id, and fills its @BindString
 * fields with the log-out title, the confirmation question and the yes/no labels. These strings
 * are read from the source view's resources when binding happens. The base binding runs first.
 * unbind nulls the three view fields and then calls the base unbind. The string fields are left as
 * they are, since they hold no view references.
 */
package com.evtario.sportpesa.ui.settings;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tbSettings = Utils.findRequiredViewAsType(source, R.id.tb_settings, "field 'tbSettings'", Toolbar.class);
    target.llEditAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llEditAccount'", LinearLayout.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);


    // The strings are resolved through the source view's context, so they use that context's
    // current locale.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.strLogout = resources.getString(R.string.label_log_out);
    target.strAreYouSure = resources.getString(R.string.r_u_sure_logout);
    target.strYes = resources.getString(R.string.label_yes);
    target.strNo = resources.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A repeated unbind throws instead of nulling fields on an already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSettings = null;
    target.llEditAccount = null;
    target.llLogout = null;

    // The base unbind runs after this class has cleared its own fields.
    super.unbind();
  }
}
