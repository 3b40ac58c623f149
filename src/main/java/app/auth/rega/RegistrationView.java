/*
 * Declares what a registration screen must offer: showing field errors together with the mandatory
 * field names, enabling fields and the submit button, progress, dialogs, alerts and toasts, saving
 * or submitting parameters, moving to the next step, and filling or opening verification from an
 * id and phone.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public interface RegistrationView {
    void showRegistrationErrors(RegistrationParams p,
                                List<String> mandatoryFields);

    void setFieldEnabled(String fieldName, boolean status);

    void submitRegistration(RegistrationParams params);

    void showProgress();

    void hideProgress();

    void showGenericError();

    void setSubmitEnabled(boolean b);

    void showInfoDialog(String title, String body);

    void showAlert(String title, String body);

    void goToNextStep();

    void saveParams(RegistrationParams params);

    void showToast(String stringMsg);

    void showVerificationResult(String id, String phone, boolean refreshPhones);

    void fillFields(String id, String phone, String dob);

    void openVerification(String id, String phone, String dob, boolean refreshPhones);

    void getHostActivity();
}
