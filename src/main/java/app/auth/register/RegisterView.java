/*
 * Registration screen contract for failure, success and logging in with credentials.
 */
package app.auth.register;

import app.ui.mvp.AppView;

public interface RegisterView extends AppView {

    void onRegisteredFailed();

    void login(String email, String pass);

    void onRegisteredSuccess();
}
