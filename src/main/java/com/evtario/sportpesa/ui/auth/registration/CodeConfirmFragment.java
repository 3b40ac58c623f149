/*
 * Shows the second registration step, where the user enters a phone number and confirmation code.
 * onNextClicked passes them to CodeConfirmPresenter.registerStep2. An SMS_RECEIVED receiver,
 * registered in onCreate with this fragment as its SmsResultReader and removed in onDestroy, leads
 * to saveSmsResult, which fills the code field. login hands credentials to LoginPresenter. The
 * success callbacks either finish the host activity or open SuccessfullySetActivity.
 */
package com.evtario.sportpesa.ui.auth.registration;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.LoginView;
import com.evtario.sportpesa.mvp.auth.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.mvp.auth.registration.CodeConfirmView;
import com.evtario.sportpesa.ui.auth.SuccessfullySetActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.SMSReceiver;
import com.evtario.sportpesa.utils.SmsResultReader;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class CodeConfirmFragment extends BaseFragment implements LoginView, CodeConfirmView, SmsResultReader {

    LoginPresenter loginPresenter;
    CodeConfirmPresenter presenter;

    @BindView(R.id.et_phone)
    SettingsEditText etPhone;
    @BindView(R.id.et_code)
    SettingsEditText etCode;
    @BindView(R.id.tv_u_will_receive)
    TextView tvUwillReceive;

    private SMSReceiver receiver;

    @BindString(R.string.title_register)
    String registerTitle;

    public static CodeConfirmFragment newInstance() {
        return new CodeConfirmFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {true, false, true, true, true};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rega_code_confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new SMSReceiver(this);
        // Registered on the activity and paired with unregisterReceiver in onDestroy, so both
        // calls must reach the same activity.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this depends on onCreate having run.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Must be called after views are bound, since it touches tvUwillReceive and etPhone. With
     * params, the notice is shown, the phone is locked to params.getUsr(), and the presenter keeps
     * the params. With null, the notice is hidden and the phone stays editable.
     */
    public void setRegistrationParams(RegistrationParams params) {
        if(params != null) {
            tvUwillReceive.setVisibility(View.VISIBLE);
            etPhone.enableInput(false);
            etPhone.setText(params.getUsr());
            presenter.setRegistrationParams(params);
        }
        else {
            tvUwillReceive.setVisibility(View.GONE);
            etPhone.enableInput(true);
        }
    }

    @OnEditorAction(R.id.et_code)
    boolean onInputAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }

        return false;
    }

    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    public void onNextClicked() {
        hideKeyboard();
        presenter.registerStep2(etPhone.getTxt(), etCode.getTxt());
    }

    @Override
    public void showCodeConfirmErr(int resId) {
        etCode.setError(getString(resId));
    }

    @Override
    public void showPhoneErr(int resId) {
        etPhone.setError(getString(resId));
    }

    /**
     * Username and password are set on the presenter before login(false) is called.
     */
    @Override
    public void login(String usr, String pwd) {
        loginPresenter.setUsr(usr);
        loginPresenter.setPwd(pwd);
        loginPresenter.login(false);
    }

    /**
     * The LoginView callbacks that this screen has no field or state for are left empty.
     */
    @Override
    public void showUsrError(int resId) {
        //Not in use
    }

    @Override
    public void showPwdError(int resId) {
        //Not in use
    }

    @Override
    public void clearPassword() {
        //Not in use
    }

    @Override
    public void setRememberedUsername(String usr) {
        //Not in use
    }

    @Override
    public void onRegisteredSuccess() {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onAuthorizedSuccess() {
        // Opens the success screen with the register title as its argument.
        startActivity(SuccessfullySetActivity.getIntent(getContext(), registerTitle));
    }

    @Override
    public void saveSmsResult(String code) {
        // Overwrites anything already typed in the code field with the code from the SMS.
        etCode.setText(code);
    }
}
