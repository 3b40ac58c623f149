/*
 * Login screen calls the presenter drives: field errors, username prefill, password clearing and
 * success, beyond BaseMvpView.
 */
package com.evtario.sportpesa.mvp.auth;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface LoginView extends BaseMvpView {
    
    void showUsrError(int usrEmptyError);

    void showPwdError(int pwdEmptyError);

    void setRememberedUsername(String username);

    void clearPassword();

    void onAuthorizedSuccess();
}
