/*
 * Declares the callbacks a reset-password screen handles beyond AppView: step 1 success carrying
 * its params, resend success, and errors for PIN, phone, ID number and customer care.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;

import app.ui.mvp.AppView;

public interface ResetPasswordView extends AppView {

    void openSuccessfulActivity();
    void showPinErr();
    void onResetPwdStep1Success(ResetPasswordParams params);
    void resendCalledSuccessfully();

    void showPhoneErr(int code);
    void showIdNumberErr(int code);
    void showErr(int errorCode, int code);
    void showCustomerCareError();
    void configureView(boolean isPinSort);

}
