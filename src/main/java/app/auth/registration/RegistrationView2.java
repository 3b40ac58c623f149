/*
 * Adds registration failure, success and login callbacks to the AppView contract.
 */
package app.auth.registration;

import app.ui.mvp.AppView;

public interface RegistrationView2 extends AppView {

    void showRegistrationFailed();

    void login(String email, String password);

    void showRegistrationSuccess(String response);
}
