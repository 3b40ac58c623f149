/*
 * View contract for the password screens: field errors and a confirmation message, plus the
 * general screen calls it inherits from AppView.
 */
package app.account.password;

import app.ui.mvp.AppView;

public interface ResetPasswordView extends AppView {
    void showPasswordError(int params);

    void showConfirmPasswordError(int message);

    void showConfirmMessage(String message);

    void showNewPasswordError(String message);

    void showOldPasswordError(String message);
}
