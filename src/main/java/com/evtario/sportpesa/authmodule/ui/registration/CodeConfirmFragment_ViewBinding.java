/*
 * Binds CodeConfirmFragment's view fields from a source view and attaches its listeners, and
 * unbind undoes both. Each field is found with findRequiredView and type-checked with castView, so
 * a missing id or wrong view class fails at bind time. Views that carry listeners are also kept in
 * this object's own fields, so unbind can still clear the listeners after it nulls the target's
 * fields. Clicks go through ButterKnife's DebouncingOnClickListener to onViewClick or
 * onCustomerCareClick, and the done action on the code field drops focus and hides the keyboard.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import app.main.modules.auth.R;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;


import app.util.view.ViewUtils;

public class CodeConfirmFragment_ViewBinding implements Unbinder {
  public CodeConfirmFragment target;

  /**
   * Held apart from target.etCode so unbind can remove the editor listener after that field has
   * been nulled.
   */
  public View etCodeView;

  public View tvRequestRegaCodeView;

  public View tvCustomerPhoneView;

  public View tvCustomerEmailView;

  public CodeConfirmFragment_ViewBinding(final CodeConfirmFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a target field and a listener.
    View view;
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    // The description string appears only in the exception raised when the view is missing, so it
    // names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onInputAction'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", SettingsEditText.class);
    etCodeView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(
        TextView p0,
        int p1,
        KeyEvent p2
      ) {
        // 6 is the "done" IME action
        if (p1 == 6) {
          // On done, focus is requested on the fragment's root view if it is set, and the event is consumed by
          // returning true. Any other action returns false and gets default handling.
          ViewGroup container = ((ViewGroup) target.getView());
          // getView() is null before the fragment's view is created or after it is destroyed,
          // hence the check; hideKeyboard receives the same possibly null view.
          if (container != null) {
            container.requestFocus();
          }
          ViewUtils.hideKeyboard(target.getView());
          return true;
        }
        return false;
      }
    });
    target.etIdNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'"), R.id.et_id_number, "field 'etIdNumber'", SettingsEditText.class);
    target.llIdNumber = Utils.castView(Utils.findRequiredView(source, R.id.ll_id_number, "field 'llIdNumber'"), R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    // The separator is a plain View, so it needs no castView.
    target.vSeparatorIdNumber = Utils.findRequiredView(source, R.id.v_separator_id_number, "field 'vSeparatorIdNumber'");
    target.tvUwillReceive = Utils.castView(Utils.findRequiredView(source, R.id.tv_u_will_receive, "field 'tvUwillReceive'"), R.id.tv_u_will_receive, "field 'tvUwillReceive'", TextView.class);
    target.tvForgotRegaCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_forgot_rega_code, "field 'tvForgotRegaCode'"), R.id.tv_forgot_rega_code, "field 'tvForgotRegaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_request_rega_code, "field 'tvRequestRegaCode' and method 'onViewClick'");
    target.tvRequestRegaCode = Utils.castView(view, R.id.tv_request_rega_code, "field 'tvRequestRegaCode'", TextView.class);
    tvRequestRegaCodeView = view;
    // Debounced so that rapid repeat taps are dropped and do not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.llRegaCodeSent = Utils.castView(Utils.findRequiredView(source, R.id.ll_rega_code_sent, "field 'llRegaCodeSent'"), R.id.ll_rega_code_sent, "field 'llRegaCodeSent'", LinearLayout.class);
    target.vError = Utils.castView(Utils.findRequiredView(source, R.id.v_error, "field 'vError'"), R.id.v_error, "field 'vError'", ViewGroup.class);
    target.tvErrorTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvErrorTitle'"), R.id.tv_err_title, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvErrorDesc'"), R.id.tv_error, "field 'tvErrorDesc'", TextView.class);
    target.llCustomerCareErr = Utils.castView(Utils.findRequiredView(source, R.id.ll_customer_care_err, "field 'llCustomerCareErr'"), R.id.ll_customer_care_err, "field 'llCustomerCareErr'", LinearLayout.class);
    target.tvCustomerCareErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_care_err, "field 'tvCustomerCareErr'"), R.id.tv_customer_care_err, "field 'tvCustomerCareErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_phone, "method 'onCustomerCareClick'");
    tvCustomerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before passing it on. The phone and
        // email handlers are identical, and onCustomerCareClick tells them apart by view id.
        target.onCustomerCareClick(
          Utils.castParam(p0, "doClick", 0, "onCustomerCareClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_email, "method 'onCustomerCareClick'");
    tvCustomerEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerCareClick(
          Utils.castParam(p0, "doClick", 0, "onCustomerCareClick", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    CodeConfirmFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etIdNumber = null;
    target.llIdNumber = null;
    target.vSeparatorIdNumber = null;
    target.tvUwillReceive = null;
    target.tvForgotRegaCode = null;
    target.tvRequestRegaCode = null;
    target.llRegaCodeSent = null;
    target.vError = null;
    target.tvErrorTitle = null;
    target.tvErrorDesc = null;
    target.llCustomerCareErr = null;
    target.tvCustomerCareErr = null;

    ((TextView) etCodeView).setOnEditorActionListener(null);
    etCodeView = null;
    tvRequestRegaCodeView.setOnClickListener(null);
    tvRequestRegaCodeView = null;
    tvCustomerPhoneView.setOnClickListener(null);
    tvCustomerPhoneView = null;
    tvCustomerEmailView.setOnClickListener(null);
    tvCustomerEmailView = null;
  }
}
