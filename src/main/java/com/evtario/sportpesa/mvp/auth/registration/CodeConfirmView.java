/*
 * Declares four view calls on top of BaseMvpView: two error displays, login and registration
 * success.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface CodeConfirmView extends BaseMvpView {

    void showCodeConfirmErr(int errorRes);

    void showPhoneErr(int errorRes);

    void login(String usr, String pwd);

    void onRegisteredSuccess();
}
