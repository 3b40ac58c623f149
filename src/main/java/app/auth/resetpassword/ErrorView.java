/*
 * Declares the calls a password-reset screen takes on top of AppView: step-two and confirmation
 * errors, code expiry in hours or minutes, a login hand-off and a restart.
 */
package app.auth.resetpassword;

import app.ui.mvp.AppView;

public interface ErrorView extends AppView {

    void showCustomerCareErrorStep2();

    void showRequestErrorText(String s);

    void setCodeExpirationInHours(int hours);

    void showPwdErrorStep2(int code);

    void login(String uniqueKey, String pwd);

    void setCodeExpirationInMinutes(int mins);

    void startAgain();

    void showCodeConfirmErr(int errCode);

    void showPhoneErrStep2(int errorCode);

    void showConfirmPwdError(int code);
}
