/*
 * Callbacks the username recovery screen receives: success, birth-date error, titled error,
 * showManyAttendsError with minutes.
 */
package app.recover.username;

import app.ui.mvp.AppView;

public interface ForgotUsernameView extends AppView {
    void onSuccess();

    void showDoBError(int errorCode);

    void showError(int titleRes, int messageRes);

    void showManyAttendsError(int titleRes, int messageRes, int minutes);
}
