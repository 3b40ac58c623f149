package app.auth.rega;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

/**
 * The default bodies of {@link RegistrationView}'s methods, for the screens that do not act on a
 * call: each does nothing.
 */
public final class RegistrationViewDefaults {

    private RegistrationViewDefaults() {
    }

    public static void showRegistrationErrors(RegistrationView view, RegistrationParams p, List<String> mandatoryFields) {
    }

    public static void setFieldEnabled(RegistrationView view, String fieldName, boolean status) {
    }

    public static void submitRegistration(RegistrationView view, RegistrationParams params) {
    }

    public static void showProgress(RegistrationView view) {
    }

    public static void hideProgress(RegistrationView view) {
    }

    public static void showGenericError(RegistrationView view) {
    }

    public static void setSubmitEnabled(RegistrationView view, boolean enabled) {
    }

    public static void showInfoDialog(RegistrationView view, String title, String body) {
    }

    public static void showAlert(RegistrationView view, String title, String body) {
    }

    public static void goToNextStep(RegistrationView view) {
    }

    public static void saveParams(RegistrationView view, RegistrationParams params) {
    }

    public static void showToast(RegistrationView view, String message) {
    }

    public static void showVerificationResult(RegistrationView view, String id, String phone, boolean refreshPhones) {
    }

    public static void fillFields(RegistrationView view, String id, String phone, String dob) {
    }

    public static void openVerification(RegistrationView view, String id, String phone, String dob, boolean refreshPhones) {
    }

    public static void getHostActivity(RegistrationView view) {
    }
}
