/*
 * Declares the registration-form error and second-step callbacks a view must handle, on top of the
 * AppView methods; RegistrationErrorPresenter implements it to queue and forward each call.
 */
package app.auth.registration2;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;

public interface RegistrationErrorView extends AppView {

    void showPostalCodeError();

    void showTermsAndCondsError();

    void onRegaSecondStepSuccess(PersonalDetailsRegIoM regOmeData);

    void showFirstNameError();

    void showResAddressError();

    void showStateError();

    void onBankTransferRestrictError();

    void showValidDocumentIdError();

    void showLastNameError();

    void showReferralError();

    void showNationalityError(int errType);

    void showDoBNameError(int day, int month);

}
