/*
 * Declares the registration screen's calls on top of AppView: login, registration success, opening
 * identity verification, and several error displays that take either an int code or a message
 * string.
 */
package app.auth.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

import app.ui.mvp.AppView;

public interface RegistrationView extends AppView {
    void login(String username, String password);

    void onRegisteredSuccess(String username);

    void openVerifyId(RegistrationParams params, List<String> list);

    void showCodeConfirmErr(int error);

    void showCustomerCareErr(String error);

    void showPassportZaIdErr(int error);

    void showPhoneErr(int error);

    void showRegaErr(String error);

    void showRegistrationErr(String error);
}
