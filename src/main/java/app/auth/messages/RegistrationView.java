/*
 * Adds password-step success and password error callbacks to the AppView contract.
 */
package app.auth.messages;

import app.ui.mvp.AppView;

public interface RegistrationView extends AppView {

    void onRegaPasswordStepSuccess(String phoneNumber, String password);

    void showPwdError(int errorCode);
}
