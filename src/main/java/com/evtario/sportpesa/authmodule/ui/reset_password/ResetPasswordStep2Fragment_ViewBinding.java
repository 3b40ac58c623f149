/*
 * Connects ResetPasswordStep2Fragment to its layout through ButterKnife. The constructor looks up
 * each view by id, casts it and stores it in the fragment's fields, attaches the click and
 * editor-action listeners, and resolves two colours. The views that carry listeners are also kept
 * in this object so that unbind can detach them. unbind reverses all of this once, nulling the
 * fragment's fields and listeners, and throws if it is called a second time.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.core.modules.auth.ColorIds;
import app.modules.ViewIds;

import app.util.view.ViewUtils;

public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public ResetPasswordStep2Fragment target;

  /**
   * This and the other four views below carry listeners that reach back to the fragment, so they
   * are kept for unbind to detach.
   */
  public View confirmPwdView;

  public View requestCodeView;

  public View resendCodeView;

  public View showPwdView;

  public View showConfirmPwdView;

  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment
                                                    fragment, View source) {
    this.target = fragment;
    View view;

    // findRequiredView throws IllegalStateException when the id is missing from the layout, and
    // castView throws when the view has another class; the quoted text names the field in that
    // message.
    fragment.etPhone = Utils.castView(
            Utils.findRequiredView(source, ViewIds.et_phone, "field 'etPhone'"),
              ViewIds.et_phone,
            "field 'etPhone'",
            SettingsEditText.class);
    fragment.etCode = Utils.castView(
            Utils.findRequiredView(source, ViewIds.et_code, "field 'etCode'"),
              ViewIds.et_code,
            "field 'etCode'",
            SettingsEditText.class);
    // etPwd gets no listener here; its text watcher and focus listener are attached in
    // onViewCreated.
    view = Utils.findRequiredView(source, ViewIds.et_pwd, "field 'etPwd'");

    fragment.etPwd = Utils.castView(view, ViewIds.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // The description names onPwdInputAction, but the listener attached below is written inline
    // and calls no fragment method.
    view = Utils.findRequiredView(source, ViewIds.et_confirm_pwd,
            "field 'etConfirmPwd' and method 'onPwdInputAction'");
    fragment.etConfirmPwd = Utils.castView(view, ViewIds.et_confirm_pwd, "field 'etConfirmPwd'", SettingsEditText.class);

    confirmPwdView = view;

    ((TextView) view).setOnEditorActionListener(
            new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(
              TextView p0,
              int p1,
              KeyEvent p2) {
        // "Done" on the keyboard moves focus away and hides the keyboard
        if (p1 == EditorInfo.IME_ACTION_DONE) {
          ViewGroup group = fragment.rootView;
          // rootView is set only in the fragment's onViewCreated, hence the null check before
          // requesting focus.
          if (group != null) {
            group.requestFocus();
          }
          ViewUtils.hideKeyboard(fragment.rootView);
          // Returning true consumes Done. Any other action returns false, which leaves its default
          // handling to the framework.
          return true;
        }
        return false;
      }
    });

    fragment.vError = Utils.castView(
            Utils.findRequiredView(source, ViewIds.v_error, "field 'vError'"),
              ViewIds.v_error,
            "field 'vError'",
            ViewGroup.class);
    fragment.tvTitleErr = Utils.castView(
            Utils.findRequiredView(source, ViewIds.tv_err_title, "field 'tvTitleErr'"),
              ViewIds.tv_err_title,
            "field 'tvTitleErr'",
            TextView.class);
    fragment.tvDescErr = Utils.castView(
            Utils.findRequiredView(source, ViewIds.tv_error, "field 'tvDescErr'"),
              ViewIds.tv_error,
            "field 'tvDescErr'",
            TextView.class);
    fragment.llConfirmPwd = Utils.castView(
            Utils.findRequiredView(source, ViewIds.ll_confirm_pwd, "field 'llConfirmPwd'"),
              ViewIds.ll_confirm_pwd,
            "field 'llConfirmPwd'",
            LinearLayout.class);
    fragment.llPhone = Utils.castView(
            Utils.findRequiredView(source, ViewIds.ll_phone, "field 'llPhone'"),
              ViewIds.ll_phone,
            "field 'llPhone'",
            LinearLayout.class);
    fragment.tvForgotRegaCode = Utils.castView(
            Utils.findRequiredView(source, ViewIds.tv_forgot_rega_code,
                    "field 'tvForgotRegaCode'"),
              ViewIds.tv_forgot_rega_code,
            "field 'tvForgotRegaCode'",
            TextView.class);

    // The request and resend views both call onViewClick, so both send the same code request.
    view = Utils.findRequiredView(source, ViewIds.tv_request_rega_code,
            "field 'tvRequestRegaCode' and method 'onViewClick'");

    fragment.tvRequestRegaCode = Utils.castView(view, ViewIds.tv_request_rega_code, "field 'tvRequestRegaCode'", TextView.class);
    requestCodeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another bound click, so a
    // quick double tap sends one request.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick();
      }
    });

    view = Utils.findRequiredView(source, ViewIds.tv_resend_reset_code,
            "field 'tvResendResetCode' and method 'onViewClick'");

    fragment.tvResendResetCode = Utils.castView(view, ViewIds.tv_resend_reset_code, "field 'tvResendResetCode'", TextView.class);
    resendCodeView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick();
      }
    });

    fragment.llRegaCodeSent = Utils.castView(
            Utils.findRequiredView(source, ViewIds.ll_rega_code_sent, "field 'llRegaCodeSent'"),
              ViewIds.ll_rega_code_sent,
            "field 'llRegaCodeSent'",
            LinearLayout.class);
    fragment.llCustomerCareErr = Utils.castView(
            Utils.findRequiredView(source, ViewIds.ll_customer_care_err,
                    "field 'llCustomerCareErr'"),
              ViewIds.ll_customer_care_err,
            "field 'llCustomerCareErr'",
            LinearLayout.class);
    fragment.tvExpiresTime = Utils.castView(
            Utils.findRequiredView(source, ViewIds.tv_expires_time, "field 'tvExpiresTime'"),
              ViewIds.tv_expires_time,
            "field 'tvExpiresTime'",
            TextView.class);
    fragment.llPwd = Utils.castView(
            Utils.findRequiredView(source, ViewIds.ll_pwd, "field 'llPwd'"),
              ViewIds.ll_pwd,
            "field 'llPwd'",
            LinearLayout.class);
    fragment.rlResetCodeSent = Utils.castView(
            Utils.findRequiredView(source, ViewIds.rl_rega_code_sent,
                    "field 'rlResetCodeSent'"),
              ViewIds.rl_rega_code_sent,
            "field 'rlResetCodeSent'",
            RelativeLayout.class);
    fragment.tvIntroduceText = Utils.castView(
            Utils.findRequiredView(source, ViewIds.tv_introduce_text,
                    "field 'tvIntroduceText'"),
              ViewIds.tv_introduce_text,
            "field 'tvIntroduceText'",
            TextView.class);

    // Both eye icons call showHidePassword, which tells them apart by view id.
    view = Utils.findRequiredView(source, ViewIds.img_show_pwd,
            "method 'showHidePassword'");
    showPwdView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView and throws, naming the method, if it is
        // some other class.
        fragment.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });

    view = Utils.findRequiredView(source, ViewIds.img_show_confirm_pwd,
            "method 'showHidePassword'");
    showConfirmPwdView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });

    // Colours are read through the source view's context, so theme-dependent values resolve
    // against that context.
    Context context = source.getContext();
    fragment.editTextBgColor = ContextCompat.getColor(context, ColorIds.bg_user_view);
    fragment.black = ContextCompat.getColor(context, ColorIds.black);
  }

  @Override
  public void unbind() {
    // The bindings may be released only once: target is nulled before the fields, so a second call
    // reaches the exception.
    ResetPasswordStep2Fragment fragment = target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target = null;

    // After this, any fragment method that touches these views throws NullPointerException until a
    // new binding fills them again.
    fragment.etPhone = null;
    fragment.etCode = null;
    fragment.etPwd = null;
    fragment.etConfirmPwd = null;
    fragment.vError = null;
    fragment.tvTitleErr = null;
    fragment.tvDescErr = null;
    fragment.llConfirmPwd = null;
    fragment.llPhone = null;
    fragment.tvForgotRegaCode = null;
    fragment.tvRequestRegaCode = null;
    fragment.tvResendResetCode = null;
    fragment.llRegaCodeSent = null;
    fragment.llCustomerCareErr = null;
    fragment.tvExpiresTime = null;
    fragment.llPwd = null;
    fragment.rlResetCodeSent = null;
    fragment.tvIntroduceText = null;

    ((TextView) confirmPwdView).setOnEditorActionListener(null);

    confirmPwdView = null;

    requestCodeView.setOnClickListener(null);
    requestCodeView = null;

    resendCodeView.setOnClickListener(null);
    resendCodeView = null;

    showPwdView.setOnClickListener(null);
    showPwdView = null;

    showConfirmPwdView.setOnClickListener(null);
    showConfirmPwdView = null;
  }
}
