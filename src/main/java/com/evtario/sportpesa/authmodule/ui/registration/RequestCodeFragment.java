/*
 * Collects an ID or passport number and a phone number in a dialog that a back press or an outside
 * tap cannot close. Arguments under "id" and "content" prefill the fields, and the action button
 * turns on only when both fields are non-empty. On submit, the presenter validates and sends the
 * values, then reports back through the RegisterView3 callbacks. On success, the dialog locks and
 * fills the code page reached through fragmentRouter, schedules a CodeConfirmRunnable 20 seconds
 * later and dismisses itself. On a customer-care error, it shows that page's care message in place
 * of its code links.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.authmodule.R;
import app.auth.register.RegisterView3;
import app.auth.register.RegistrationStepPresenter;
import app.auth.registration.presenters.CodeConfirmHolder;
import app.auth.registration.presenters.CodeConfirmRunnable;
import app.registration.util.NullSafe;
import app.ui.fragments.BaseDialogFragment;
import app.config.AppConfig;
import app.util.view.ViewUtils;

/**
 * Dialog asking for the ID or passport number and the phone number to request a registration code
 */
@SuppressLint("NonConstantResourceId")
public class RequestCodeFragment extends BaseDialogFragment implements RegisterView3 {
  @BindView(R.id.btn_action) public Button btnAction;
  @BindView(R.id.et_id_or_passport) public EditText etIdOrPassport;
  @BindView(R.id.et_phone) public EditText etPhone;
  @BindView(R.id.v_error) public ViewGroup vError;
  @BindView(R.id.tv_error) public TextView tvError;
  @BindView(R.id.tv_err_title) public TextView tvErrTitle;
  @BindView(R.id.tv_id_passport_err) public TextView tvIdPassportErr;
  @BindView(R.id.tv_phone_err) public TextView tvPhoneErr;
  /**
   * Holds the code page as its fragment field; while it is null, the success and customer-care
   * callbacks do nothing and the dialog stays open.
   */
  public CodeConfirmHolder fragmentRouter;
  public RegistrationStepPresenter presenter;

  @Override public int layoutResId() {
    return R.layout.fragment_request_code;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // Only the close icon or a presenter callback can dismiss the dialog.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);

    // Both keys must be present to prefill; a blank value leaves its field as it is.
    if (getArguments() != null
            && getArguments().containsKey("id")
            && getArguments().containsKey("content")) {
      String regId = getArguments().getString("id");
      String regPhone = getArguments().getString("content");
      if (NullSafe.isNotBlank(regId)) {
        etIdOrPassport.setText(regId);
      }
      if (NullSafe.isNotBlank(regPhone)) {
        etPhone.setText(regPhone);
      }
    }

    return v;
  }

  @OnTextChanged
  public void onTextChanged() {
    // Checks only that both fields are non-empty; their format is checked by the presenter on
    // submit.
    btnAction.setEnabled(etIdOrPassport.getText().length() > 0
            && etPhone.getText().length() > 0);
  }

  @OnClick({R.id.img_close, R.id.btn_action})
  public void onViewClicked(View view) {
    if (parentLayout != null) {
      parentLayout.requestFocus();
    }
    ViewUtils.hideKeyboard(parentLayout);
    // The dialog is dismissed only while visible, so a close click on a dialog not showing has no
    // effect.
    if (view.getId() == R.id.img_close && isVisible()) {
      dismiss();
    } else if (view.getId() == R.id.btn_action) {
      // Errors from the previous attempt are hidden before the new submit, so only fresh errors
      // show.
      vError.setVisibility(View.GONE);
      tvIdPassportErr.setVisibility(View.GONE);
      tvPhoneErr.setVisibility(View.GONE);
      presenter.validateAndSubmit(etIdOrPassport.getText().toString(), etPhone.getText().toString());
    }
  }

  @Override public void onPause() {
    super.onPause();
    // Focus is cleared from both fields when the dialog pauses.
    etIdOrPassport.clearFocus();
    etPhone.clearFocus();
  }

  @Override public void showIdNumberError(int errorMessage) {
    tvIdPassportErr.setVisibility(View.VISIBLE);
    tvIdPassportErr.setText(getResources().getString(errorMessage));
  }

  @Override public void showPhoneError(int errorMessage) {
    tvPhoneErr.setVisibility(View.VISIBLE);
    tvPhoneErr.setText(getResources().getString(errorMessage));
  }

  @Override public void showError(String errorMessage) {
    vError.setVisibility(View.VISIBLE);
    tvErrTitle.setVisibility(View.VISIBLE);
    tvErrTitle.setText(getString(R.string.rega_err_title));
    tvError.setText(errorMessage);
  }

  @Override public void requestCodeCalledSuccessfully() {
    if (fragmentRouter != null) {
      // The typed values are copied to the code page and locked there, with the ID only in South
      // Africa, so the code is confirmed against exactly what was submitted.
      String idNumber = etIdOrPassport.getText().toString();
      String phone = etPhone.getText().toString();
      fragmentRouter.fragment.etPhone.setInputEnabled(false);
      fragmentRouter.fragment.etPhone.setText(phone);
      if (AppConfig.isSouthAfrica()) {
        fragmentRouter.fragment.etIdNumber.setInputEnabled(false);
        fragmentRouter.fragment.etIdNumber.setText(idNumber);
      }
      fragmentRouter.fragment.showCodeSentState();
      // A new handler is attached to the code page; the activity's back handler clears its
      // callbacks when the user leaves that page.
      fragmentRouter.fragment.handler = new Handler();
      // The runnable runs after 20000 ms, that is 20 seconds.
      fragmentRouter.fragment.handler.postDelayed(new CodeConfirmRunnable(fragmentRouter), 20000L);
      dismiss();
    }
  }

  @Override public void showCustomerCareError() {
    if (fragmentRouter != null) {
      // Shows the code page's customer-care message and hides its code request, code reminder and
      // code-sent views, so only the care message remains.
      fragmentRouter.fragment.llCustomerCareErr.setVisibility(View.VISIBLE);
      CodeConfirmFragment codeConfirmFragment = fragmentRouter.fragment;
      codeConfirmFragment.tvForgotRegaCode.setVisibility(View.GONE);
      codeConfirmFragment.tvRequestRegaCode.setVisibility(View.GONE);
      codeConfirmFragment.llRegaCodeSent.setVisibility(View.GONE);

      dismiss();
    }
  }
}
