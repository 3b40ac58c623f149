/*
 * Validates a new password and its confirmation, then asks the repository to change the password
 * using the stored username and access token. The repository call's lambdas turn the loading
 * indicator on and off. A result code of 32 goes to the old-password error; any other non-null
 * response's description goes to the confirmation message. Errors go to handleResponseError, and
 * the subscription is added to compositeSubscription.
 */
package com.evtario.sportpesa.mvp.settings;

import android.text.TextUtils;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.ValidationUtils;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

public class ChangePasswordPresenter extends BaseMvpPresenter<ChangePasswordView> {

    @Inject
    AuthRepository repository;
    @Inject
    Preferences pref;

    public ChangePasswordPresenter() {
        // Injection happens in the constructor, so repository and pref are set before
        // changePassword can run.
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void changePassword(String oldPwd, String newPwd, String confirmNewPwd) {
        boolean validPwd = validatePwd(newPwd);
        // The confirmation check runs only if the new password passed, so at most one of the two
        // field errors is shown per attempt.
        boolean validConfirmPwd = validPwd && validateConfirmPwd(newPwd, confirmNewPwd);

        // oldPwd is not checked locally; it goes to the repository unchanged.
        if (!validPwd || !validConfirmPwd)
            return;

        b_2 single = repository
                .changePassword(pref.getUsername(), pref.getAccessToken(), oldPwd, newPwd)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        i subscription = b_2.a(new h_2() {
            @Override
            public void a(Object o) {
                BasicResponse response = (BasicResponse) o;
                if (response != null) {
                    // wrong old password
                    if (response.getRes() == 32) {
                        getViewState().showOldPasswordError(response.getDescription());
                    } else {
                        getViewState().showConfirmMsg(response.getDescription());
                    }
                }
            }

            @Override
            public void a(Throwable e) {
                // Stream errors are passed to the base presenter's handleResponseError, and the
                // view state gets no call here.
                handleResponseError(e);
            }

            @Override
            public void a() {
            }
        }, single);
        // Added to compositeSubscription, which the base presenter holds alongside this
        // presenter's other subscriptions.
        compositeSubscription.a(subscription);
    }


    /**
     * Returns 0 when the password passes, otherwise the string resource for the first rule it
     * fails. For example, 5 characters gives err_password_length_min_8, and 25 characters gives
     * err_password_length_max_20. The parameter named error is the password itself.
     */
    private int validatePassword(String error) {
        int strRes = 0;
        if (TextUtils.isEmpty(error)) {
            strRes = R.string.err_password_empty;
        } else if (PrimitiveTypeUtils.length(error) < 8) {
            strRes = R.string.err_password_length_min_8;
        } else if (PrimitiveTypeUtils.length(error) > 20) {
            strRes = R.string.err_password_length_max_20;
        } else if (!ValidationUtils.isValidPassword(error)) {
            strRes = R.string.err_password_contains;
        }
        return strRes;
    }

    /**
     * pwd is the new password and error is the confirmation. The method returns err_password_empty
     * if the new password is empty, err_dont_match if the two differ, and 0 otherwise.
     */
    private int validateConfirmPassword(String pwd, String error) {
        int strRes = 0;
        if (TextUtils.isEmpty(pwd)) {
            strRes = R.string.err_password_empty;
        } else if (!error.equals(pwd)) {
            strRes = R.string.err_dont_match;
        }
        return strRes;
    }

    private boolean validatePwd(String newPwd) {
        int strRes = validatePassword(newPwd);
        if (strRes != 0) {
            // Only a failing result reaches the view, so a valid password leaves any earlier error
            // on screen untouched.
            getViewState().showPwdError(strRes);
        }
        return strRes == 0;
    }

    private boolean validateConfirmPwd(String newPwd, String confirmPwd) {
        int strRes = validateConfirmPassword(newPwd, confirmPwd);
        if (strRes != 0) {
            getViewState().showConfirmPwdError(strRes);
        }
        return strRes == 0;
    }

}
