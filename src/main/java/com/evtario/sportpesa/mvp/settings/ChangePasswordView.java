/*
 * Declares the password-form callbacks that a change-password view implements on top of
 * BaseMvpView.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface ChangePasswordView extends BaseMvpView {

    void showConfirmMsg(String desc);

    void showConfirmPwdError(int errorRes);

    void showOldPasswordError(String err);

    void showPwdError(int errorRes);
}
