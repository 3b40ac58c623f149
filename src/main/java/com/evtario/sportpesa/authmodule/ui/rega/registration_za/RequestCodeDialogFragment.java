/*
 * Shows a non-cancellable dialog that asks for an ID or passport number and a phone number,
 * prefilled from the "id" and "content" arguments, and submits them to a RegistrationPresenter3.
 * The submit button is enabled only while both fields are non-blank. The presenter reports back
 * through the RegistrationView4 methods: field errors and a general error appear inline, while a
 * customer-care error or a success updates the caller through callback and dismisses the dialog.
 * presenter and callback must be set before the user submits or closes.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;

import app.modules.StringIds;
import app.modules.ViewIds;
import app.auth.registration.RegistrationPresenter3;
import app.auth.registration.RegistrationView4;
import app.main.core.auth.ui.rega.za.IdNumberTextWatcher;
import app.main.core.auth.ui.rega.za.PhoneTextWatcher;
import app.registration.flow.za.RequestCodeFieldFocusListener;
import app.registration.flow.za.RequestCodeFocusListener;
import app.registration.flow.za.ShowKeyboardRunnable;
import app.registration.flow.za.VerifyAccountResultHandler;
import app.settings.countries.CountryDialCodes;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.NullSafe;

@SuppressLint("NonConstantResourceId")
public class RequestCodeDialogFragment extends BaseDialogFragment implements RegistrationView4 {

    @BindView(R.id.tv_error) public TextView tvError;
    @BindView(R.id.tv_id_passport_err) public TextView tvIdPassportErr;
    @BindView(R.id.tv_phone_err) public TextView tvPhoneErr;
    @BindView(R.id.tv_country_code) public TextView tvCountryCode;
    @BindView(R.id.et_id_or_passport) public SettingsEditText etIdOrPassport;
    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.v_error) public ViewGroup vError;
    @BindView(R.id.btn_action) public Button btnAction;
    @BindView(R.id.tv_input_hint_za_id_or_passport) public TextView tvInputHintZaIdOrPassport;
    @BindView(R.id.tv_input_hint_phone) public TextView tvInputHintPhone;
    @BindView(R.id.cl_za_id_or_passport) public ConstraintLayout clZaIdOrPassport;
    @BindView(R.id.cl_input_phone) public ConstraintLayout clInputPhone;
    @BindView(R.id.tv_err_title) public TextView tvErrTitle;

    public RegistrationPresenter3 presenter;

    /**
     * Result sink: onVerificationResult receives either true with the entered values or false with
     * empty strings, and its fragment field gives access to the verify-account views.
     */
    public VerifyAccountResultHandler callback;

    @Override public int layoutResId() {
        return R.layout.fragment_request_code_dialog;
    }

    @SuppressLint("SetTextI18n") @Override public void onViewCreated(View fragmentView, Bundle appState) {
        super.onViewCreated(fragmentView, appState);
        // The dial code is shown with a "+" prefix only when it is non-blank; otherwise the prefix
        // view keeps its layout visibility.
        String dialCode = CountryDialCodes.dialCode();
        if (NullSafe.isNotBlank(dialCode)) {
            tvCountryCode.setText("+" + dialCode);
            tvCountryCode.setVisibility(View.VISIBLE);
        }
        // Focus and text listeners are attached only here, after onCreateView has already set any
        // prefilled text, so that text never reaches them; for the same reason the error states
        // and the button are computed directly below.
        etIdOrPassport.setOnFocusChangeListener(new RequestCodeFocusListener(this));
        etIdOrPassport.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        etPhone.setOnFocusChangeListener(new RequestCodeFieldFocusListener(this));
        etIdOrPassport.addTextChangedListener(new IdNumberTextWatcher(this));
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        updatePhoneErrorState();
        updateIdErrorState();
        btnAction.setEnabled(NullSafe.isNotBlank(etIdOrPassport.getText().toString())
                && NullSafe.isNotBlank(etPhone.getText().toString()));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = super.onCreateView(inflater, container, savedInstance);
        // Back presses and outside taps cannot dismiss the dialog; it closes through the close
        // icon or through a presenter result.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Bundle extras = getArguments();
        // Prefill needs both keys to be present; a blank value for either one leaves that field
        // empty.
        if (extras != null && extras.containsKey("id") && extras.containsKey("content")) {
            final String registrationIDNumber = extras.getString("id");
            final String registrationIDPhone = extras.getString("content");
            if (NullSafe.isNotBlank(registrationIDNumber)) {
                etIdOrPassport.setText(registrationIDNumber);
            }
            if(NullSafe.isNotBlank(registrationIDPhone)) {
                etPhone.setText(registrationIDPhone);
            }
        }
        return view;
    }

    @OnClick public void onViewClicked(View view) {
        // Before any click is handled, focus moves to the parent layout and the keyboard is
        // hidden.
        if (parentLayout != null) {
            parentLayout.requestFocus();
        }
        ViewUtils.hideKeyboard(parentLayout);
        int id = view.getId();
        if (id == ViewIds.img_close) {
            // Close reports a failed result with empty strings, and only when isVisible() returns true.
            if (isVisible()) {
                callback.onVerificationResult(false, "", "");
                dismiss();
            }
        }
        else if (id == ViewIds.btn_action) {
            // Old error views are hidden before submitting, so only errors reported for this
            // attempt are shown.
            vError.setVisibility(View.GONE);
            tvIdPassportErr.setVisibility(View.GONE);
            tvPhoneErr.setVisibility(View.GONE);
            presenter.submitRegistration(etIdOrPassport.getText().toString(),
                    etPhone.getText().toString());
        }
    }

    /**
     * Clearing focus on pause leaves neither field focused; onResume then chooses which field gets
     * focus.
     */
    @Override public void onPause() {
        super.onPause();

        etIdOrPassport.clearFocus();
        etPhone.clearFocus();
    }

    @Override public void showError(String s) {
        vError.setVisibility(View.VISIBLE);
        tvErrTitle.setVisibility(View.VISIBLE);
        tvErrTitle.setText(getString(StringIds.rega_err_title));
        tvError.setText(s);
    }
    
    /**
     * Switches the verify-account screen to its customer-care message, hides the forgot, request
     * and code-sent views, then closes the dialog; with callback null nothing happens and the
     * dialog stays open.
     */
    @Override public void showCustomerCareError() {
        if (callback != null) {
            callback.fragment.llCustomerCareErr.setVisibility(View.VISIBLE);
            callback.fragment.tvForgotRegaCode.setVisibility(View.GONE);
            callback.fragment.tvRequestRegaCode.setVisibility(View.GONE);
            callback.fragment.llRegaCodeSent.setVisibility(View.GONE);
            dismiss();
        }
    }

    /**
     * err is a string resource id. The error view is made visible before updateIdErrorState reads
     * its visibility, so the field shows the error state.
     */
    @Override public void showIdNumberError(int err) {
        tvIdPassportErr.setVisibility(View.VISIBLE);
        tvIdPassportErr.setText(getResources().getString(err));
        updateIdErrorState();
    }

    @Override public void showPhoneErr(int err) {
        tvPhoneErr.setVisibility(View.VISIBLE);
        tvPhoneErr.setText(getResources().getString(err));
        updatePhoneErrorState();
    }

    /**
     * Applies the same rule as onViewCreated: the button is enabled only when both fields are
     * non-blank.
     */
    @OnTextChanged public void onTextChanged() {
        btnAction.setEnabled(NullSafe.isNotBlank(etIdOrPassport.getText().toString())
                && NullSafe.isNotBlank(etPhone.getText().toString()));
    }

    /**
     * Uses view states as flags. Pressed marks an error on both the container and the hint.
     * Hovered marks the container while the field is focused, and the hint while it is focused or
     * non-blank, in both cases only when there is no error. For example, a non-blank, unfocused
     * phone with no error hovers the hint only.
     */
    public final void updatePhoneErrorState() {
        boolean isError = tvPhoneErr.getVisibility() == View.VISIBLE;
        clInputPhone.setPressed(isError);
        clInputPhone.setHovered(!isError && etPhone.hasFocus());
        tvInputHintPhone.setPressed(isError);
        tvInputHintPhone.setHovered(!isError && (etPhone.hasFocus()
                || NullSafe.isNotBlank(etPhone.getTxt())));
    }

    /**
     * Applies the same rules as updatePhoneErrorState to the ID or passport field.
     */
    public final void updateIdErrorState() {
        boolean isIdError = tvIdPassportErr.getVisibility() == View.VISIBLE;
        clZaIdOrPassport.setPressed(isIdError);
        clZaIdOrPassport.setHovered(!isIdError && etIdOrPassport.hasFocus());
        tvInputHintZaIdOrPassport.setPressed(isIdError);
        tvInputHintZaIdOrPassport.setHovered(!isIdError && (etIdOrPassport.hasFocus()
                || NullSafe.isNotBlank(etIdOrPassport.getTxt())));
    }

    /**
     * Focuses the first empty field (ID/passport, else phone) and shows the keyboard.
     */
    @Override public void onResume() {
        super.onResume();
        if (!NullSafe.isNotBlank(etIdOrPassport.getTxt())) {
            etIdOrPassport.setVisibility(View.GONE);
            etIdOrPassport.setVisibility(View.VISIBLE);
            etIdOrPassport.requestFocus();
            etIdOrPassport.performClick();
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is shown 200 ms later through ShowKeyboardRunnable rather than
            // immediately.
            etIdOrPassport.postDelayed(
                    new ShowKeyboardRunnable(imm, etIdOrPassport),
                    200);
        } else {
            etPhone.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            etPhone.requestFocus();
            etPhone.performClick();
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            etPhone.postDelayed(
                    new ShowKeyboardRunnable(imm, etPhone),
                    200);
        }
    }

    /**
     * Passes the entered ID and phone as a successful result, then closes the dialog; with
     * callback null the dialog stays open.
     */
    @Override public void requestCodeCalledSuccessfully() {
        if(callback != null) {
            callback.onVerificationResult(true,
                    etIdOrPassport.getText().toString(), etPhone.getText().toString());
            dismiss();
        }
    }
}
