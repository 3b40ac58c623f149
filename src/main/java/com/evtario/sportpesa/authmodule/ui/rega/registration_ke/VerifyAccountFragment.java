/*
 * Shows the last registration page. It displays the phone number the code is sent to, or a phone
 * input when no params are known. It takes the verification code either by typing or from an
 * incoming SMS, and starts StartPlayingActivity once authorization or registration succeeds.
 * Registration params come from the activity's submitRegistration or from saved state, and
 * refreshPhoneSection shows them. Error display and the activity's onConfirm both run
 * updateCodeFieldState and updatePhoneFieldState. These turn error and focus into the pressed and
 * hovered states of each field's container and hint.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import com.google.gson.Gson;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.login.view.RegistrationPresenter;
import app.auth.rega.ClickCallback;
import app.client.modules.auth.ui.rega.registrationke.VerifyAccountCodeWatcher;
import f.j.a.b.o.s.registrationke.VerifyAccountEditorActionListener;
import f.j.a.b.o.s.registrationke.VerifyAccountFocusListener;
import app.client.modules.auth.ui.rega.registrationke.VerifyAccountPhoneWatcher;
import f.j.a.b.o.s.registrationke.VerifyAccountSecondFocusListener;
import app.client.modules.auth.ui.rega.registrationke.VerifyAccountShowKeyboardRunnable;
import app.settings.countries.CountryDialCodes;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.registration.util.TextCallback;

@SuppressLint("NonConstantResourceId")
public class VerifyAccountFragment extends BaseFragment implements TextCallback, app.login.view.LoginView, LoginView, ClickCallback {
    @BindView(R.id.et_code)
    public SettingsEditText etCode;
    public SMSReceiver smsReceiver;
    @BindView(R.id.btn_complete)
    public Button btnComplete;
    @BindView(R.id.tv_input_hint_rega_code)
    public TextView tvInputHintCode;
    @BindView(R.id.tv_input_hint_phone)
    public TextView tvInputHintPhone;
    @BindView(R.id.tv_code_err)
    public TextView tvCodeErr;
    @BindView(R.id.tv_phone_err)
    public TextView tvPhoneErr;
    @BindView(R.id.tv_u_will_receive)
    public TextView tvUwillReceive;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.et_phone)
    public SettingsEditText etPhone;
    @BindView(R.id.cl_rega_code)
    public ConstraintLayout clRegaCode;
    @BindView(R.id.cl_input_phone)
    public ConstraintLayout clInputPhone;
    @BindView(R.id.cl_verify_account)
    public ConstraintLayout clVerifyAccount;
    @BindString(R.string.ull_receive_code)
    public String sYouWillReceive;
    @BindColor(R.color.phone_info_txt)
    public int clrPhoneInfo;
    /**
     * Null until the activity sets it or saved state restores it; it decides which phone section
     * refreshPhoneSection shows.
     */
    public RegistrationParams registrationParams;
    public RegistrationPresenter accountPresenter;
    public LoginPresenter loginController;

    public final void updateCodeFieldState() {
        // An error is marked by the error label being visible. Pressed then marks the field as
        // failing, and hovered marks focus only when there is no error.
        boolean codeHasError = tvCodeErr.getVisibility() == View.VISIBLE;

        clRegaCode.setPressed(codeHasError);
        clRegaCode.setHovered(!codeHasError && etCode.hasFocus());

        tvInputHintCode.setPressed(codeHasError);
        // Hint stays raised while the field is focused or filled, unless an error is shown
        tvInputHintCode.setHovered(!codeHasError && (etCode.hasFocus() || NullSafe.isNotBlank(etCode.getTxt())));
    }

    public final void updatePhoneFieldState() {
        boolean hasErr = tvPhoneErr.getVisibility() == View.VISIBLE;

        clInputPhone.setPressed(hasErr);
        clInputPhone.setHovered(!hasErr && etPhone.hasFocus());

        tvInputHintPhone.setPressed(hasErr);
        tvInputHintPhone.setHovered(!hasErr && (etPhone.hasFocus() || NullSafe.isNotBlank(etPhone.getTxt())));
    }

    public final void focusInputAndShowKeyboard() {
        // Targets the phone field while it is editable; otherwise it targets the code field.
        SettingsEditText editText = etPhone.isEnabled() ? etPhone : etCode;
        editText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        editText.requestFocus();
        editText.performClick();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown from a runnable posted 200 ms later, not immediately after the
        // focus request.
        editText.postDelayed(new VerifyAccountShowKeyboardRunnable(this, imm, editText), 200L);
    }

    public final void refreshPhoneSection() {
        if (registrationParams != null) {
            tvUwillReceive.setVisibility(View.VISIBLE);
            // When params are known, the number is shown read-only and the phone input block is
            // hidden.
            etPhone.setInputEnabled(false);
            etPhone.setText(registrationParams.getUsr());
            clInputPhone.setVisibility(View.GONE);

            // For example, if sYouWillReceive has 20 characters and the user is 0700, msg is
            // "[0700]." with 7 characters, so both spans cover 20 to 27, exactly the appended
            // part.
            String msg = "[" + registrationParams.getUsr() + "].";
            SpannableStringBuilder builder = new SpannableStringBuilder(sYouWillReceive);
            builder.append(msg);
            int start = sYouWillReceive.length();
            int end = start + msg.length();
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Exclusive bounds stop text inserted at either edge from taking the style.
            builder.setSpan(new ForegroundColorSpan(clrPhoneInfo), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUwillReceive.setText(builder);

            // The presenter is given the same params object.
            accountPresenter.registrationParams = registrationParams;
        } else {
            tvUwillReceive.setVisibility(View.GONE);
            etPhone.setInputEnabled(true);
            clInputPhone.setVisibility(View.VISIBLE);
        }

        clVerifyAccount.requestLayout();
    }

    @Override
    public void showPhoneErr(int errorRes) {
        // updatePhoneFieldState runs last, so it reads the error label after it has been made
        // visible.
        focusInputAndShowKeyboard();
        tvPhoneErr.setVisibility(View.VISIBLE);
        tvPhoneErr.setText(getResources().getString(errorRes));
        updatePhoneFieldState();
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{
                true, false, true, true, true
        };
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_verify_account;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View v, Bundle bundle) {
        super.onViewCreated(v, bundle);

        // Restores the params that onSaveInstanceState saved under "rinstance".
        if (bundle != null && bundle.containsKey("rinstance")) {
            registrationParams = new Gson().fromJson(bundle.getString("rinstance"), RegistrationParams.class);
        }

        etPhone.setOnFocusChangeListener(new VerifyAccountSecondFocusListener(this));
        etPhone.addTextChangedListener(new VerifyAccountPhoneWatcher(this));

        String dialCode = CountryDialCodes.dialCode();
        // The dial-code prefix appears only when a code is available; otherwise the view keeps its
        // layout visibility.
        if (NullSafe.isNotBlank(dialCode)) {
            tvCountryCode.setText("+" + dialCode);
            tvCountryCode.setVisibility(View.VISIBLE);
        }

        etCode.setOnFocusChangeListener(new VerifyAccountFocusListener(this));
        etCode.setOnEditorActionListener(new VerifyAccountEditorActionListener(this));
        etCode.addTextChangedListener(new VerifyAccountCodeWatcher(this));

        // Runs after the listeners are attached and any saved params are restored, so the phone
        // section reflects those params.
        refreshPhoneSection();
    }

    @Override
    public void login(String username, String password) {
        loginController.loginParams.setUsr(username);
        loginController.loginParams.setPwd(password);
        loginController.authorize(null, "password", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this page re-focuses the active field and raises the keyboard.
        focusInputAndShowKeyboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the system SMS-received broadcast. SMSReceiver gets this fragment as its
        // TextCallback, so a received code can reach onText.
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsReceiver = new SMSReceiver(this);

        ((RegistrationKEActivity) getActivity()).addListener(this);

        // The host must be a RegistrationKEActivity; any other host makes the cast just above
        // throw ClassCastException.
        if (getActivity() != null) {
            getActivity().registerReceiver(smsReceiver, intentFilter);
        }
    }

    /**
     * Unregisters the receiver that onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // Saved only when known, as Gson JSON under the same "rinstance" key that onViewCreated
        // reads back.
        if (registrationParams != null) {
            String params = new Gson().toJson(registrationParams);
            bundle.putString("rinstance", params);
        }
    }

    @Override
    public void onText(String text) {
        // Ignores text that arrives while the code field is not bound.
        if (etCode != null) {
            etCode.setText(text);
        }
    }

    @Override
    public void onConfirm() {
        // Called by the activity when the user chooses to stay; recomputes the visual state of
        // both fields.
        updatePhoneFieldState();
        updateCodeFieldState();
    }

    @Override
    public void onAuthorizedSuccess(String s, boolean n, String s2, boolean n2) {
        // The username comes from registrationParams, which must be set by this point; the last
        // argument is true only when s is null.
        startActivity(StartPlayingActivity.createIntent(getContext(), registrationParams.getUsr(), s == null));
    }

    @Override
    public void onRegisteredSuccess(String s) {
        // Here the username is the value passed in, and the flag is always true.
        startActivity(StartPlayingActivity.createIntent(getContext(), s, true));
    }

    @Override
    public void showCodeConfirmErr(int errorRes) {
        focusInputAndShowKeyboard();
        tvCodeErr.setVisibility(View.VISIBLE);
        tvCodeErr.setText(getResources().getString(errorRes));
        updateCodeFieldState();
    }

    @Override
    public void setInactivitySecondsConfig(int n) {
        // This method and the remaining LoginView methods below each forward to a
        // LoginViewDefaults helper, passing this fragment and their arguments.
        LoginViewDefaults.onSecondsDefault(this, n);
    }
    @Override
    public void showTermsAndPrivacyDialog(String s, String s2, String s3, String s4) {
        LoginViewDefaults.onQuadDefault(this, s, s2, s3, s4);
    }
    @Override
    public void showUsrError(int n) {
        LoginViewDefaults.onErrorCodeDefault(this, n);
    }
    @Override
    public void showNewLabel() {
        LoginViewDefaults.onEmptyDefault(this);
    }
    @Override
    public void setRememberedUsernameAndPassword(String s, String s2) {
        LoginViewDefaults.onPairDefault(this, s, s2);
    }
    @Override
    public void showTermsAndConditionsDialog(String s, String s2, String s3) {
        LoginViewDefaults.onTripleDefault(this, s, s2, s3);
    }
    @Override
    public void setLoginButtonStates(boolean b, boolean b2, boolean b3) {
        LoginViewDefaults.onFlagsDefault(this, b, b2, b3);
    }
}
