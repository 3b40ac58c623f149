/*
 * Drives a verification screen that collects an ID or passport number, a phone number and a
 * registration code. Views and resources are bound through annotations on the fields. Focus
 * listeners, text watchers and an editor action listener are all given this fragment as their
 * callback. Presenter results come back through the view interfaces it implements, and most of
 * them show error text and recolour the three input blocks. An SMS receiver registered in onCreate
 * and unregistered in onDestroy puts incoming text into the code field through onText.
 * registrationParams survives recreation as JSON under the "rinstance" key.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;

import app.core.modules.auth.ColorIds;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.auth.registration.RegistrationView;
import app.auth.registration.RegistrationPresenter3;
import app.auth.registration.RegistrationView4;
import app.auth.registration.RegistrationPresenter4;
import app.auth.rega.ClickCallback;
import app.registration.flow.za.PhoneTextWatcher;
import app.registration.flow.za.CodeTextWatcher;
import app.registration.flow.za.ZaIdTextWatcher;
import app.registration.flow.za.VerifyAccountIdFocusListener;
import app.registration.flow.za.VerifyAccountPhoneFocusListener;
import app.registration.flow.za.VerifyAccountEditorActionListener;
import app.registration.flow.za.VerifyAccountFieldFocusListener;
import app.registration.flow.za.ShowKeyboardRunnable;
import app.settings.countries.CountryDialCodes;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.registration.util.TextCallback;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class VerifyAccountZAFragment extends BaseFragment implements RegistrationView, LoginView,
    RegistrationView4, ClickCallback, TextCallback {

    //Bindable Fields
    @BindView(R.id.et_id_or_passport) public SettingsEditText etZaIdOrPassport;
    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.et_code) public SettingsEditText etCode;
    @BindView(R.id.v_error) public ViewGroup vError;
    @BindView(R.id.tv_err_title) public TextView tvErrorTitle;
    @BindView(R.id.tv_error) public TextView tvErrorDesc;
    @BindView(R.id.tv_za_id_or_passport_err) public TextView tvZaIdOrPassportErr;
    @BindView(R.id.tv_phone_err) public TextView tvPhoneErr;
    @BindView(R.id.tv_code_err) public TextView tvCodeErr;
    @BindView(R.id.tv_country_code) public TextView tvCountryCode;
    @BindColor(R.color.grey_black) public int clrPhoneInfo;
    @BindView(R.id.cl_za_id_or_passport) public ConstraintLayout clZaIdOrPassport;
    @BindView(R.id.tv_input_hint_za_id_or_passport) public TextView tvInputHintZaIdOrPassport;
    @BindView(R.id.cl_input_phone) public ConstraintLayout clInputPhone;
    @BindView(R.id.tv_input_hint_phone) public TextView tvInputHintPhone;
    @BindView(R.id.cl_rega_code) public ConstraintLayout clRegaCode;
    @BindView(R.id.tv_input_hint_code) public TextView tvInputHintCode;
    @BindView(R.id.tv_uwill_receive) public TextView tvUwillReceive;
    @BindView(R.id.tv_identification_number) public TextView tvIdentificationNumber;
    @BindView(R.id.tv_customer_care_err) public TextView tvCustomerCareErr;
    @BindView(R.id.ll_customer_care_err) public LinearLayout llCustomerCareErr;
    @BindView(R.id.ll_rega_code_sent) public LinearLayout llRegaCodeSent;
    @BindView(R.id.tv_forgot_rega_code) public TextView tvForgotRegaCode;
    @BindView(R.id.tv_request_rega_code) public TextView tvRequestRegaCode;
    @BindView(R.id.btn_next) public Button btnNext;

    //Bind string resources
    @BindString(R.string.identification_number) public String sIdentificationNumber;
    @BindString(R.string.you_will_receive) public String sYouWillReceive;

    //Presenters
    public RegistrationPresenter4 presenter;
    public RegistrationPresenter3 requestCodePresenter;

    public RegistrationParams registrationParams;
    public app.auth.rega.RegistrationView registrationCallback;
    public SMSReceiver smsReceiver;
    /**
     * login() reads loginHelper.loginParams, so loginHelper must be assigned before login is
     * called.
     */
    public LoginPresenter loginHelper;
    /**
     * Replaced by a new Handler on each showRegaCodeSent call; runnables posted through an earlier
     * handler still run.
     */
    public Handler handler;

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_verify_account_za;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement app.auth.rega.RegistrationView, otherwise this cast
        // throws ClassCastException at attach time.
        registrationCallback = (app.auth.rega.RegistrationView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The filter matches the SMS-received broadcast, and the receiver gets this fragment as
        // its TextCallback, so received text reaches onText.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsReceiver = new SMSReceiver(this);

        ((RegistrationZAActivity)getActivity()).addListener(this);

        if (getActivity() != null)
            getActivity().registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, on the same activity.
        if(getActivity() != null)
            getActivity().unregisterReceiver(smsReceiver);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The key must match the one written in onSaveInstanceState. It is absent when registrationParams was null
        // at save time.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance"))
            registrationParams = new Gson().fromJson(savedInstanceState.getString("rinstance"),
                RegistrationParams.class);

        //Set country code on phone number
        String countryCode = CountryDialCodes.dialCode();
        if (NullSafe.isNotBlank(countryCode)) {
            tvCountryCode.setText("+" + countryCode);
            tvCountryCode.setVisibility(View.VISIBLE);
        }

        //Focus listeners
        etZaIdOrPassport.setOnFocusChangeListener(new VerifyAccountIdFocusListener(this));
        etPhone.setOnFocusChangeListener(new VerifyAccountPhoneFocusListener(this));
        etCode.setOnFocusChangeListener(new VerifyAccountFieldFocusListener(this));

        //Validation listeners
        etZaIdOrPassport.addTextChangedListener(new ZaIdTextWatcher(this));
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        etCode.setOnEditorActionListener(new VerifyAccountEditorActionListener(this));
        etCode.addTextChangedListener(new CodeTextWatcher(this));
        // setInputType replaces any input type set in the layout instead of adding to it.
        etCode.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no field given, focus goes to the ID field, or to the code field when the ID field
        // is disabled. onConfirm then recomputes the three field states so they match the new
        // focus.
        focusField(null);
        onConfirm();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when registrationParams is null, so onViewCreated finds no key and
        // keeps the current value.
        if (registrationParams != null)
            outState.putString("rinstance", new Gson().toJson(registrationParams));
    }

    @Override
    public void showError(String error) {
        // showError and showRegaErr fill the same panel and differ only in the title, so whichever
        // runs last decides what is shown.
        tvErrorTitle.setText(getString(StringIds.rega_err_title));
        tvErrorDesc.setText(error);
        this.vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegaErr(String error) {
        tvErrorTitle.setText(getString(StringIds.err_phone_id_not_match_title));
        tvErrorDesc.setText(error);
        this.vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIdNumberError(int errorId) {
        // The state update runs last so it sees the error label that was just made visible; that
        // marks the ID block pressed and clears its hovered state.
        focusField(etZaIdOrPassport);
        tvZaIdOrPassportErr.setVisibility(View.VISIBLE);
        tvZaIdOrPassportErr.setText(getResources().getString(errorId));
        updateIdFieldState();
    }

    @Override
    public void showPhoneErr(int errorId) {
        focusField(etPhone);
        tvPhoneErr.setVisibility(View.VISIBLE);
        tvPhoneErr.setText(getResources().getString(errorId));
        updatePhoneFieldState();
    }

    @Override
    public void showCodeConfirmErr(int errorId) {
        focusField(etCode);
        tvCodeErr.setVisibility(View.VISIBLE);
        tvCodeErr.setText(getResources().getString(errorId));
        updateCodeFieldState();
    }

    @Override
    public void showRegistrationErr(String error) {
        // parentLayout comes from BaseFragment and is the anchor for the snackbar.
        ViewUtils.showSnackbar(parentLayout, error);
    }

    @Override
    public void showCustomerCareErr(String error) {
        llCustomerCareErr.setVisibility(View.VISIBLE);
        tvCustomerCareErr.setText(error);
    }

    @Override
    public void showPassportZaIdErr(int errorId) {
        focusField(etZaIdOrPassport);
        tvZaIdOrPassportErr.setVisibility(View.VISIBLE);
        tvZaIdOrPassportErr.setText(getResources().getString(errorId));
        updateIdFieldState();
    }

    @Override
    public void openVerifyId(RegistrationParams params, List<String> list) {
        // Hands the params and the list straight to the host activity's callback.
        registrationCallback.showRegistrationErrors(params, list);
    }

    @Override
    public void onConfirm() {
        updateIdFieldState();
        updatePhoneFieldState();
        updateCodeFieldState();
    }

    @Override
    public void showCustomerCareError() {
        // A showForgotRegaOptions call still pending from showRegaCodeSent will later re-show the
        // two links, but it leaves this customer care panel visible.
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.GONE);
        llCustomerCareErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onText(String oTP) {
        // The null check covers SMS text that arrives while the code field is not bound.
        if (etCode != null)
            etCode.setText(oTP);
    }

    @Override
    public void onAuthorizedSuccess(String bPs, boolean waitForAmlCheckStatus, String token,
        boolean isNewUser) {
        // registrationParams is dereferenced here, so it must be non-null when authorization
        // succeeds. The third argument is true only when bPs is null.
        startActivity(StartPlayingActivity.createIntent(getContext(), registrationParams.getUsr(), bPs == null));
    }

    @Override public void requestCodeCalledSuccessfully() {
        showRegaCodeSent();
    }

    @Override public void onRegisteredSuccess(String userName) {
        startActivity(StartPlayingActivity.createIntent(getContext(), userName, true));
    }

    @Override
    public void login(String username, String password) {
        // Both credentials are written into the helper's loginParams before signIn runs.
        loginHelper.loginParams.setUsr(username);
        loginHelper.loginParams.setPwd(password);
        loginHelper.signIn(null, "password", true);
    }

    public final void focusField(SettingsEditText editText) {
        //Without a given field, use the id field when it is active, otherwise the code field
        if (editText == null) {
            editText = etZaIdOrPassport;
            if (!editText.isEnabled()) {
                editText = etCode;
            }
        }

        //Refresh the ui
        editText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);

        //Focus edit text
        editText.requestFocus();
        // performClick after requestFocus also runs any click handling attached to the field.
        editText.performClick();

        //Show keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested 200 ms later, once focus and layout have settled. getActivity() must be
        // non-null at this point.
        editText.postDelayed(new ShowKeyboardRunnable(imm, editText), 200);
    }

    public final void updateCodeFieldState() {
        // A visible error label marks both the block and the hint pressed and clears their hovered
        // state. Without an error, the block is hovered only while the field has focus, and the
        // hint also while the field holds non-blank text. Example: with no error, no focus and the
        // text "123", the block is not hovered but the hint is.
        boolean hasErr = tvCodeErr.getVisibility() == View.VISIBLE;

        clRegaCode.setPressed(hasErr);
        clRegaCode.setHovered(!hasErr && etCode.hasFocus());

        tvInputHintCode.setPressed(hasErr);
        tvInputHintCode.setHovered(
            !hasErr && (etCode.hasFocus() || NullSafe.isNotBlank(etCode.getTxt()))
        );
    }

    /**
     * Applies the same pressed and hovered rules to the phone block, driven by tvPhoneErr.
     */
    public final void updatePhoneFieldState() {
        boolean hasErr = tvPhoneErr.getVisibility() == View.VISIBLE;

        clInputPhone.setPressed(hasErr);
        clInputPhone.setHovered(!hasErr && etPhone.hasFocus());

        tvInputHintPhone.setPressed(hasErr);
        tvInputHintPhone.setHovered(
            !hasErr && (etPhone.hasFocus() || NullSafe.isNotBlank(etPhone.getTxt()))
        );
    }

    /**
     * Applies the same pressed and hovered rules to the ID block, driven by tvZaIdOrPassportErr.
     */
    public final void updateIdFieldState() {
        boolean hasErr = tvZaIdOrPassportErr.getVisibility() == View.VISIBLE;

        clZaIdOrPassport.setPressed(hasErr);
        clZaIdOrPassport.setHovered(!hasErr && etZaIdOrPassport.hasFocus());

        tvInputHintZaIdOrPassport.setPressed(hasErr);
        tvInputHintZaIdOrPassport.setHovered(
            !hasErr && (etZaIdOrPassport.hasFocus() || NullSafe.isNotBlank(etZaIdOrPassport.getTxt()))
        );
    }

    // hide request rega code option and show rega code sent
    public final void showRegaCodeSent() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.VISIBLE);

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread. After 20000 ms, which is 20 seconds, the request and
        // forgot links come back.
        handler = new Handler();
        handler.postDelayed(this::showForgotRegaOptions, 20000);
    }

    /**
     * Undoes showRegaCodeSent: the two links return and the sent notice is hidden.
     */
    public final void showForgotRegaOptions() {
        tvForgotRegaCode.setVisibility(View.VISIBLE);
        tvRequestRegaCode.setVisibility(View.VISIBLE);
        llRegaCodeSent.setVisibility(View.GONE);
    }

    //Other required methods
    @Override
    public void setLoginButtonStates(boolean loginButtonEnabled, boolean loginLoader, boolean keepQuickLoginVisible) {
        // These LoginView methods pass their arguments, together with this fragment, to the
        // matching LoginViewDefaults helper.
        LoginViewDefaults.onFlagsDefault(this, loginButtonEnabled, loginLoader, keepQuickLoginVisible);
    }

    @Override
    public void setRememberedUsernameAndPassword(String usr, String password) {
        LoginViewDefaults.onPairDefault(this, usr, password);
    }

    @Override
    public void showTermsAndConditionsDialog(String latestUsername, String oldUserName, String userPassword) {
        LoginViewDefaults.onTripleDefault(this, latestUsername, oldUserName, userPassword);
    }

    @Override
    public void showTermsAndPrivacyDialog(String usr, String oldUsr, String cUsr, String userPassword) {
        LoginViewDefaults.onQuadDefault(this, usr, oldUsr, cUsr, userPassword);
    }

    @Override
    public void showNewLabel() {
        LoginViewDefaults.onEmptyDefault(this);
    }

    @Override
    public void setInactivitySecondsConfig(int temSecs) {
        LoginViewDefaults.onSecondsDefault(this, temSecs);
    }

    @Override
    public void showUsrError(int errorId) {
        LoginViewDefaults.onErrorCodeDefault(this, errorId);
    }
}
