/*
 * Binds the withdraw-confirmation fragment's OTP field and toolbar from its root view, and routes
 * debounced taps on the confirm button to target.requestWithdraw(). The superclass binds its own
 * views first in the constructor, and unbind() clears this class's bindings before handing off to
 * super.unbind().
 */
package com.evtario.sportpesa.ui.funds.withdraw;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class WithdrawOTPCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WithdrawOTPCodeFragment target;

  private View view2131361846;

  public WithdrawOTPCodeFragment_ViewBinding(final WithdrawOTPCodeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", SettingsEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_withdraw_confirm, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if btn_confirm_withdraw is missing from the layout; the view is kept
    // so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_withdraw, "method 'requestWithdraw'");
    view2131361846 = view;
    // The debouncing listener drops rapid repeated taps, so one tap starts a single withdraw
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestWithdraw();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawOTPCodeFragment target = this.target;
    // target is nulled on the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp = null;
    target.toolbar = null;

    view2131361846.setOnClickListener(null);
    view2131361846 = null;

    // Runs last, after this class's own fields and listener are released.
    super.unbind();
  }
}
