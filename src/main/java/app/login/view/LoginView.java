/*
 * Extends AppView with a credentials call, two coded error calls and a text callback.
 */
package app.login.view;

import app.ui.mvp.AppView;

public interface LoginView extends AppView {
    void login(String login, String password);
    void showPhoneErr(int code);
    void showCodeConfirmErr(int code);
    void onRegisteredSuccess(String text);
}
