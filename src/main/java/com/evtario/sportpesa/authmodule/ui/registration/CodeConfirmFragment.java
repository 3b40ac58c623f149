/*
 * Shows the screen where a registration code is requested and confirmed, and acts as the view for
 * the registration, login and step presenters. An SMS receiver registered in onCreate passes
 * incoming text into the code field through onText, and onDestroy unregisters it, so those two
 * callbacks must stay paired. When AppConfig.isSouthAfrica() is true, an ID number row is shown
 * and the request-code links can be hidden for 20 seconds with a Handler before they reappear.
 * Requesting a code either opens a RequestCodeFragment dialog or calls
 * registrationPresenter.validateAndSubmit. A successful second step fills the host
 * RegistrationActivity's VerifyIDFragment and moves its pager to index 2.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.StringIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.auth.register.RegisterPresenter2;
import app.auth.register.RegistrationStepPresenter;
import app.auth.register.RegistrationView;
import app.auth.register.RegisterView3;
import app.auth.registration.presenters.CodeConfirmHolder;
import app.auth.registration.presenters.RegistrationMarker;
import app.ui.fragments.BaseFragment;
import app.registration.util.TextCallback;
import app.config.AppConfig;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CodeConfirmFragment extends BaseFragment
        implements RegistrationView, LoginView,
        TextCallback, RegisterView3 {

    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.et_code) public SettingsEditText etCode;
    @BindView(R.id.et_id_number) public SettingsEditText etIdNumber;
    @BindView(R.id.ll_id_number) public LinearLayout llIdNumber;
    @BindView(R.id.v_separator_id_number) public View vSeparatorIdNumber;

    @BindView(R.id.tv_u_will_receive) public TextView tvUwillReceive;
    @BindView(R.id.tv_forgot_rega_code) public TextView tvForgotRegaCode;
    @BindView(R.id.tv_request_rega_code) public TextView tvRequestRegaCode;
    @BindView(R.id.ll_rega_code_sent) public LinearLayout llRegaCodeSent;

    @BindView(R.id.v_error) public ViewGroup vError;

    @BindView(R.id.tv_err_title) public TextView tvErrorTitle;
    @BindView(R.id.tv_error) public TextView tvErrorDesc;
    @BindView(R.id.ll_customer_care_err) public LinearLayout llCustomerCareErr;
    @BindView(R.id.tv_customer_care_err) public TextView tvCustomerCareErr;

    /**
     * Decides the branch in updateRequestCodeState and onViewClick: null means the screen was
     * entered without params.
     */
    public RegistrationParams registrationParams;
    public RegistrationStepPresenter registrationPresenter;
    public SMSReceiver smsReceiver;
    /**
     * Replaced by a new Handler each time a 20-second delay is scheduled; a runnable posted on an
     * earlier Handler is not removed.
     */
    public Handler handler;
    /**
     * Assigned from the host context in onAttach; onRegaSecondStepSuccess casts it to
     * RegistrationActivity, so the host must be that activity.
     */
    public RegistrationMarker registrationListener;
    public LoginPresenter loginPresenter;
    public RegisterPresenter2 presenter;

    @Override
    public int layoutResId() { return R.layout.fragment_rega_code_confirm; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listens for the SMS_RECEIVED broadcast. The receiver is built with this fragment, which
        // implements TextCallback, and onText writes a given text into the code field.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsReceiver = new SMSReceiver(this);
        getActivity().registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ID number row and its separator appear only for the South Africa config; elsewhere
        // they are GONE and take no layout space.
        llIdNumber.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vSeparatorIdNumber.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        updateRequestCodeState();
    }

    /**
     * Does nothing outside the South Africa config. With null params the request links are shown
     * at once; otherwise they are hidden and showRequestCodeState runs after 20000 ms, that is 20
     * seconds.
     */
    public final void updateRequestCodeState() {
        if (!AppConfig.isSouthAfrica()) return;
        tvErrorTitle.setVisibility(View.VISIBLE);
        if (registrationParams == null) {
            showRequestCodeState();
        } else {
            tvForgotRegaCode.setVisibility(View.GONE);
            tvRequestRegaCode.setVisibility(View.GONE);
            handler = new Handler();
            handler.postDelayed(this::showRequestCodeState, 20000);
        }
    }

    /**
     * Uses the tapped view's own text as the number or address. The phone view opens the dialer
     * with a tel: URI, and the email view opens a chooser for a mailto: intent, titled with the
     * customer care label.
     */
    @OnClick({R.id.tv_customer_phone, R.id.tv_customer_email}) public void onCustomerCareClick(TextView view) {
        if (view.getId() == R.id.tv_customer_phone) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getText().toString(), null));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no dialer installed
            }
        } else if (view.getId() == R.id.tv_customer_email) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", view.getText().toString(), null));
            intent = Intent.createChooser(intent, getString(StringIds.label_customer_care));
            startActivity(intent);
        }
    }

    /**
     * Replaces the whole content of the code field with the given text.
     */
    @Override public void onText(String text) { etCode.setText(text); }

    /**
     * Finishes the host activity, which ends the whole registration screen and not only this
     * fragment.
     */
    @Override public void onRegisteredSuccess() { getActivity().finish(); }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Both calls go through getActivity(), so the
        // fragment must still be attached here.
        getActivity().unregisterReceiver(smsReceiver);
    }

    @Override
    public void showPhoneError(int errorMsgId) {
        etPhone.setError(getResources().getString(errorMsgId));
    }

    @Override
    public void showIdNumberError(int errorMsgId) {
        etIdNumber.setError(getResources().getString(errorMsgId));
    }

    @Override
    public void showCodeConfirmError(int errorMsgId) {
        etCode.setError(getResources().getString(errorMsgId));
    }

    /**
     * Hides both request links and the code-sent notice and shows the customer care block. The
     * message overload below only shows the block and sets its text, and leaves the other controls
     * as they are.
     */
    @Override
    public void showCustomerCareError() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.GONE);
        llCustomerCareErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCustomerCareError(String message) {
        llCustomerCareErr.setVisibility(View.VISIBLE);
        tvCustomerCareErr.setText(message);
    }

    /**
     * Run directly or by the delayed runnables. It brings back both request links and hides the
     * code-sent notice.
     */
    public final void showRequestCodeState() {
        tvForgotRegaCode.setVisibility(View.VISIBLE);
        tvRequestRegaCode.setVisibility(View.VISIBLE);
        llRegaCodeSent.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_request_rega_code)
    protected void onViewClick() {
        // Without registration params and with valid inputs, the code is requested through a dialog
        if (registrationParams == null && etIdNumber.isEnabled() && etPhone.isEnabled()) {
            // The dialog gets the ID text under "id" and the phone text under "content", and
            // reports back through a CodeConfirmHolder that wraps this fragment.
            RequestCodeFragment f = new RequestCodeFragment();
            Bundle b = new Bundle();
            b.putString("id", etIdNumber.getTxt());
            b.putString("content", etPhone.getTxt());

            f.setArguments(b);

            if (f.isAdded())
                return;
            // Not cancelable, so back or an outside tap cannot dismiss the dialog.
            f.setCancelable(false);
            f.fragmentRouter = new CodeConfirmHolder(this);
            f.show(getChildFragmentManager(), "");
            return;
        }

        // Reached when params exist or either field is disabled; the ID number text is passed
        // first, then the phone text.
        registrationPresenter.validateAndSubmit(
                etIdNumber.getTxt(),
                etPhone.getTxt());
    }

    @Override
    public void requestCodeCalledSuccessfully() {
        showCodeSentState();
    }

    /**
     * Swaps the request links for the code-sent notice. After 20 seconds the links come back, so
     * the user can ask for a code again.
     */
    public final void showCodeSentState() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.VISIBLE);

        handler = new Handler();
        handler.postDelayed(this::showRequestCodeState, 20000);
    }

    @Override
    public void login(String username, String password) {
        // Username and password go onto the presenter's loginParams before signIn is called with
        // null, "password" and true.
        loginPresenter.loginParams.setUsr(username);
        loginPresenter.loginParams.setPwd(password);
        loginPresenter.signIn(null, "password", true);
    }

    @Override
    public void onAuthorizedSuccess(String retAuth, boolean isSuperUser, String firstName, boolean isAccountBlocked) {
        startActivity(SuccessfullySetActivity.newIntent(getContext(), StringIds.title_register, StringIds.now_u_can_start));
    }

    @Override
    public void onRegaSecondStepSuccess(RegistrationParams registrationParams, List<String> data) {
        // Precondition: the host is a RegistrationActivity, otherwise the cast throws
        // ClassCastException. A non-null data list needs at least three items, or get throws
        // IndexOutOfBoundsException. Items 0, 1 and 2 fill tv1, tv2 and tv3 and the params go to
        // the verify presenter. The pager moves to index 2 whether or not data is null.
        RegistrationActivity activity = (RegistrationActivity) registrationListener;
        VerifyIDFragment fragment = activity.verifyIdFragment;
        if (data != null) {
            fragment.tv1.setText(data.get(0));
            fragment.tv2.setText(data.get(1));
            fragment.tv3.setText(data.get(2));
            fragment.presenter.registrationParams = registrationParams;
        }
        activity.vpRega.setCurrentItem(2);
    }

    @Override
    public void showRegistrationError() {
        // These three error methods share one error box. The first two use the phone/ID mismatch
        // title and showError uses the generic registration title; they differ only in where the
        // title and description come from.
        tvErrorTitle.setText(getString(StringIds.err_phone_id_not_match_title));
        tvErrorDesc.setText(getString(StringIds.err_phone_id_not_match_desc));
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegistrationErrorMessage(String message) {
        tvErrorTitle.setText(getString(StringIds.err_phone_id_not_match_title));
        tvErrorDesc.setText(message);
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        tvErrorTitle.setText(getString(StringIds.rega_err_title));
        tvErrorDesc.setText(message);
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean[] selectedStates() { return new boolean[]{true, false, true, true, true}; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        registrationListener = (RegistrationMarker) context;
    }

    @Override
    public void showUsrError(int messageId) {
        // The LoginView callbacks from here on each hand off to the matching LoginViewDefaults
        // helper, passing this fragment and the arguments unchanged.
        LoginViewDefaults.onErrorCodeDefault(this, messageId);
    }

    @Override
    public void showTermsAndPrivacyDialog(String first, String second, String third, String fourth) {
        LoginViewDefaults.onQuadDefault(this, first, second, third, fourth);
    }

    @Override
    public void setInactivitySecondsConfig(int messageId) {
        LoginViewDefaults.onSecondsDefault(this, messageId);
    }

    @Override
    public void showNewLabel() {
        LoginViewDefaults.onEmptyDefault(this);
    }

    @Override
    public void setRememberedUsernameAndPassword(String first, String second) {
        LoginViewDefaults.onPairDefault(this, first, second);
    }

    @Override
    public void showTermsAndConditionsDialog(String first, String second, String third) {
        LoginViewDefaults.onTripleDefault(this, first, second, third);
    }

    @Override
    public void setLoginButtonStates(boolean first, boolean second, boolean third) {
        LoginViewDefaults.onFlagsDefault(this, first, second, third);
    }
}
