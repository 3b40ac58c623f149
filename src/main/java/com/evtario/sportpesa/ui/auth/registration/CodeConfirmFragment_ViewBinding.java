/*
 * Binds CodeConfirmFragment to its layout. The constructor fills etPhone, etCode and
 * tvUwillReceive, forwards editor actions on etCode to onInputAction, and reads the register title
 * string. unbind throws if called a second time. Otherwise it clears the three fields, detaches
 * the editor listener from the kept view, and then calls the base unbind.
 */
package com.evtario.sportpesa.ui.auth.registration;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class CodeConfirmFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CodeConfirmFragment target;

  private View view2131361904;

  public CodeConfirmFragment_ViewBinding(final CodeConfirmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    // etCode is looked up once and used both as the field and as the editor-action source. The
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onInputAction'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", SettingsEditText.class);
    view2131361904 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the action id reaches the fragment. Its boolean result tells the system whether the
        // action was handled.
        return target.onInputAction(actionId);
      }
    });
    target.tvUwillReceive = Utils.findRequiredViewAsType(source, R.id.tv_u_will_receive, "field 'tvUwillReceive'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.registerTitle = res.getString(R.string.title_register);
  }

  @Override
  public void unbind() {
    CodeConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvUwillReceive = null;

    ((TextView) view2131361904).setOnEditorActionListener(null);
    view2131361904 = null;

    super.unbind();
  }
}
