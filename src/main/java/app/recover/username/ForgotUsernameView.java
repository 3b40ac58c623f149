package app.recover.username;

import app.ui.mvp.AppView;

/**
 * Holds only the form-specific calls. The remaining view methods come from AppView.
 */
public interface ForgotUsernameView extends AppView {
    void onSuccess();

    void showDoBError(int i);

    void showError(int i, int i2);

    void showManyAttendsError(int i, int i2, int i3);
}
