/*
 * Adds the phone-step success and username error calls to AppView.
 */
package app.auth.messages;

import app.ui.mvp.AppView;

public interface RegistrationView2 extends AppView {
    void onRegaPhoneStepSuccess(String phone);
    void showUsrError(int resId);
}
