/*
 * Collects a phone number and PIN for the first reset-password step. The host activity calls
 * onNextClicked, which hides the keyboard and passes both texts to presenterStep1.registerStep1.
 * As ResetPasswordStep1View the fragment receives showUsrError, which puts the message on the
 * phone field, and onResetPwdStep1Success, which forwards the params to the host through the
 * callback captured in onAttach.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.params.auth.ResetPasswordParams;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep1View;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class ResetPasswordStep1Fragment extends BaseFragment
    implements ResetPasswordStep1View {

    @BindView(R.id.et_phone) SettingsEditText etPhone;
    @BindView(R.id.et_pin) SettingsEditText etPin;

    /**
     * Package-visible and assigned by the presenter binder rather than here.
     */
    ResetPasswordStep1Presenter presenterStep1;

    private ResetPasswordCallback callback;

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_reset_pwd_step1;
    }

    public static ResetPasswordStep1Fragment newInstance(){
        return new ResetPasswordStep1Fragment();
    }

    /**
     * Returns a fixed five-element array.
     */
    @Override public boolean[] viewsVisibilities() {
        return new boolean[] {true, false, true, true, true};
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context must implement ResetPasswordCallback, or attaching throws
        // ClassCastException.
        callback = (ResetPasswordCallback) context;
    }

    @Override public void showUsrError(int msgId) {
        etPhone.setError(getString(msgId));
    }

    @Override public void onResetPwdStep1Success(ResetPasswordParams params) {
        callback.onResetPwdStep1Success(params);
    }

    /**
     * Only IME_ACTION_DONE is consumed, and it only hides the keyboard without submitting. Other
     * actions return false so that default handling still runs.
     */
    @OnEditorAction(R.id.et_pin) boolean onInputAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void hideKeyboard() {
        // Focus is cleared from every view under flParent before the soft keyboard is hidden.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    public void onNextClicked() {
        hideKeyboard();
        // The texts are read at tap time, so the latest field contents are sent.
        presenterStep1.registerStep1(etPhone.getTxt(), etPin.getTxt());
    }
}
