/*
 * Adds registration view callbacks to AppView: phone and ID number error codes, code-request
 * success, a free-text error and a customer-care error.
 */
package app.auth.registration;

import app.ui.mvp.AppView;

public interface RegistrationView4 extends AppView {
    void showPhoneErr(int errorCode);
    void requestCodeCalledSuccessfully();
    void showIdNumberError(int errCode);
    void showError(String message);
    void showCustomerCareError();
}
