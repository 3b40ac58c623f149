/*
 * Validates an ID number and a phone number and, when both pass, asks AuthService to resend the
 * registration code for that login and ID. Validation and the request run only when
 * AppConfig.isSouthAfrica() is true; otherwise submitRegistration does nothing. A non-null
 * registrationParams replaces the phone checks with a non-blank check on its usr value. Loading is
 * shown and hidden around the request, and RegistrationSubscriber2 reads this presenter's view and
 * gson to report the outcome.
 */
package app.auth.registration;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import app.settings.countries.CountryDialCodes;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class RegistrationPresenter3 extends BasePresenter< RegistrationView4 > {

    @Inject
    public AuthService authRepository;
    @Inject
    public com.google.gson.Gson gson;

    /**
     * When this field is set, its getUsr() value becomes the login, and the phoneNumber argument
     * is ignored.
     */
    public RegistrationParams registrationParams;

    /**
     * The fields are filled from the AppComponentImpl held by ComponentHolder. The cast throws
     * ClassCastException if that holder contains another component type.
     */
    public RegistrationPresenter3() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authRepository = component.authServiceProvider.get();
        gson           = component.gsonProvider.get();
    }

    public void submitRegistration(final String id, final String phoneNumber) {
        if (AppConfig.isSouthAfrica()) {
            // 0 means no error. Each failing check below overwrites error, so only the last
            // failing check's message reaches showIdNumberError.
            int error = 0;
            if (TextUtils.isEmpty(id)) {
                error = StringIds.err_input_empty;
            }

            if (!EmailValidator.isValidIdNumberLength(id)) {
                error = StringIds.err_id_number_max_length;
            }

            // Content validity is tested only when id has exactly ID_NUMBER_LENGTH characters.
            // Other lengths are reported by the length check.
            if (id.length() == EmailValidator.ID_NUMBER_LENGTH && !EmailValidator.isValidIdNumber(id)) {
                error = StringIds.err_id_not_valid;
            }

            if (error != 0) {
                view.showIdNumberError(error);
            }

            // The ID result seeds valid, and the usr or phone result is combined into it later.
            // This lets both error messages be shown before the single return below.
            boolean valid = error == 0;

            String usr;
            if (registrationParams != null) {
                valid = NullSafe.isNotBlank(registrationParams.getUsr()) & valid;
                usr   = registrationParams.getUsr();
            } else {
                int phoneError;
                if (!TextUtils.isEmpty(phoneNumber) && EmailValidator.isValidPhoneNumber(phoneNumber)) {
                    // && binds tighter than ||, so each length rule belongs to its own prefix
                    // case. A number starting with "0" must be PHONE_LENGTH_WITH_ZERO long, and
                    // any other number must be PHONE_LENGTH long.
                    if (phoneNumber.startsWith("0") && phoneNumber.length() != EmailValidator.PHONE_LENGTH_WITH_ZERO
                        || !phoneNumber.startsWith("0") && phoneNumber.length() != EmailValidator.PHONE_LENGTH) {
                        phoneError = StringIds.err_phone_number_invalid;
                    } else {
                        phoneError = 0;
                    }
                } else {
                    // An empty phone number, or one that isValidPhoneNumber rejects, gets this
                    // message instead of the length message.
                    phoneError = StringIds.err_phone_number_9_10_digits_rega;
                }

                if (phoneError != 0) {
                    view.showPhoneErr(phoneError);
                }

                usr   = phoneNumber;
                valid &= phoneError == 0;
            }

            if (!valid) {
                return;
            }

            // A number without the leading zero gets the country dial code prepended
            final String login = !AppConfig.isIom() && usr.length() == EmailValidator.PHONE_LENGTH
                ? CountryDialCodes.dialCode() + usr
                : usr;

            // doOnSubscribe shows loading when the request starts. doOnTerminate hides it before
            // the subscriber receives either onCompleted or onError.
            final rx.Subscription subscription = authRepository
                .resendRegaCode(login, id)
                .doOnSubscribe(new ShowLoadingAltCallback(this))
                .doOnTerminate(new HideLoadingAction(this))
                .subscribe(new RegistrationSubscriber2(this));
            // The Subscription is kept in the inherited subscriptions collection rather than
            // dropped.
            subscriptions.add(subscription);
        }
    }

}
