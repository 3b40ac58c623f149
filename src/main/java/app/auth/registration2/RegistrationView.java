/*
 * Callbacks that RegistrationPresenter and RegistrationStep1Subscriber invoke: the int arguments
 * are validator codes, and onRegaFirstStepSuccess receives the params of the accepted request.
 */
package app.auth.registration2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

import app.ui.mvp.AppView;

public interface RegistrationView extends AppView {

    void showEmailError(int errorMessage);

    void showPhoneError();

    void showCountryOfResidenceError();

    void showUserError(int errorMessage);

    void showPasswordError(int errorMessage);

    void onRegaFirstStepSuccess(RegistrationIoMParams params);
}
