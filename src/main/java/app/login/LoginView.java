/*
 * Adds eight calls to AppView for the login screen; LoginViewCommandDispatcher implements each one
 * by recording the call and forwarding it.
 */
package app.login;

import app.ui.mvp.AppView;

public interface LoginView extends AppView {
    /**
     * LoginViewCommandDispatcher's command stores these arguments in this order and replays them
     * in the same order.
     */
    void onAuthorizedSuccess(String accessToken, boolean flag, String refreshToken, boolean newUser);

    void setInactivitySecondsConfig(int seconds);

    void showTermsAndPrivacyDialog(String title, String termsUrl, String privacyUrl, String text);

    void showUsrError(int code);

    void showNewLabel();

    void setRememberedUsernameAndPassword(String username, String password);

    void showTermsAndConditionsDialog(String title, String body, String text);

    void setLoginButtonStates(boolean firstState, boolean secondState, boolean thirdState);
}
