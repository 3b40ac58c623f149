/*
 * Screen actions the fingerprint flow drives: sign-in, lockout and error prompts by resource id,
 * and enrolment confirmation.
 */
package app.auth.fingerprint;

import app.ui.mvp.AppView;

public interface FingerprintView extends AppView {
    void signIn(String login, String password);

    void showTooManyAttemptsErr();

    void onFingerprintEnabled();

    void showFingerPrintError(int resId);

    void showAuthError(int resId);
}
