/*
 * Calls an authentication screen takes on top of AppView: sign-in, the login page, and pattern
 * error or enabled results.
 */
package app.pattern.auth;

import androidx.annotation.StringRes;

import app.ui.mvp.AppView;

public interface AuthView extends AppView {
    void signIn(String email, String password);

    void showAuthError(@StringRes int resId);

    void showLoginPage();

    void showPatternError(int remaining);

    void onPatternEnabled();
}
