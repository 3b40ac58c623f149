/*
 * Declares the calls a registration screen accepts: field errors passed as int codes, step and
 * registration outcomes, the Rafiki toggle, and login with the registered credentials.
 */
package app.auth.register;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.ui.mvp.AppView;

public interface RegisterView2 extends AppView {
    void showUsrError(int message);
    void showPwdError(int message);
    void showConfirmPwdError(int message);
    void onRegaFirstStepSuccess(RegistrationParams params);
    void onAgreementError();
    void showIdNumberError(int code);
    void setRafikiEnabled(boolean enable);
    void showRafikiError(int message);
    void login(String usr, String pwd);
    void onRegisteredSuccess();
}
