/*
 * Binds the settings screen's toolbar and the four logout dialog strings. The strings are read
 * through the resources of the source view's context; unbind clears only the toolbar reference and
 * leaves the strings in place.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.StringIds;
import app.modules.ViewIds;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredView fails here if the layout has no view with this id.
    target.tbSettings = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_settings, "field 'tbSettings'"), ViewIds.tb_settings, "field 'tbSettings'", Toolbar.class);
    LinearLayout editAccountView = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_account, "field 'llEditAccount'"), ViewIds.ll_account, "field 'llEditAccount'", LinearLayout.class);
    LinearLayout logoutView = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_logout, "field 'llLogout'"), ViewIds.ll_logout, "field 'llLogout'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strLogout = res.getString(StringIds.label_log_out);
    target.strAreYouSure = res.getString(StringIds.r_u_sure_logout);
    target.strYes = res.getString(StringIds.label_yes);
    target.strNo = res.getString(StringIds.label_no);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind on the same binding throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSettings = null;
  }
}
