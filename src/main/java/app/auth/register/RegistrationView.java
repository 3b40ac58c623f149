/*
 * Declares the registration screen's callbacks for login, second-step and final success, and field
 * or general errors; RegistrationPresenter records each call as a command and forwards it to
 * attached views.
 */
package app.auth.register;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public interface RegistrationView extends AppView {
    void login(String username, String password);

    void onRegaSecondStepSuccess(RegistrationParams params, List<String> customerDetails);

    void onRegisteredSuccess();

    void showCodeConfirmError(int errorMessageResId);

    void showCustomerCareError(String errorMessage);

    void showIdNumberError(int nErrorMessageRes);

    void showPhoneError(int errorMessageRes);

    void showRegistrationError();

    void showRegistrationErrorMessage(String message);
}
