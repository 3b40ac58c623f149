/*
 * Declares the second reset-password step's field errors and login call on top of the base view.
 */
package com.evtario.sportpesa.mvp.auth.reset_password;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface ResetPasswordStep2View extends BaseMvpView {

    void showCodeConfirmErr(int msg);

    void login(String usr, String pwd);

    void showUsrError(int msg);

    void showPwdError(int msg);

    void showConfirmPwdError(int msg);

}
