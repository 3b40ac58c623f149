/*
 * Declares register-screen callbacks for field errors, customer care and free-text errors, and a
 * successful code request.
 */
package app.auth.register;

import app.ui.mvp.AppView;

public interface RegisterView3 extends AppView {
  void showIdNumberError(int codeMessage);

  void showCustomerCareError();

  void showError(String errorMessage);

  void requestCodeCalledSuccessfully();

  void showPhoneError(int phoneErrMsg);
}
