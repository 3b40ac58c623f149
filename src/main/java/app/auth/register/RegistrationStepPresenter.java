/*
 * Checks a South African ID number and phone number and, when both pass, requests a registration
 * code through AuthService, with RegistrationSubscriber handling the result. The constructor
 * fetches the service and Gson from the application component. validateAndSubmit shows per-field
 * errors on the view before deciding whether to send the request.
 */
package app.auth.register;

import android.text.TextUtils;

import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.registration.util.EmailValidator;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class RegistrationStepPresenter extends BasePresenter<RegisterView3> {
    @Inject
    public AuthService apiService;

    @Inject
    public com.google.gson.Gson gson;

    public RegistrationStepPresenter() {
        super();

        // The component is cast to AppComponentImpl and read directly, so the @Inject fields are
        // filled in this constructor; any other component type throws ClassCastException.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        this.apiService = component.authServiceProvider.get();
        this.gson = component.gsonProvider.get();
    }

    public void validateAndSubmit(String idNumber, String phone) {
        // In any other configuration the method returns without validating, showing errors or
        // sending a request.
        if (AppConfig.isSouthAfrica()) {
            // Validate the ID number and the phone number; request the code only when both pass
            Integer nErrorMessageRes = 0;
            if (TextUtils.isEmpty(idNumber)) {
                nErrorMessageRes = Integer.valueOf(StringIds.err_input_empty);
            }
            // Later checks overwrite earlier ones, so only the last failing check is reported. For
            // example, an ID of exactly ID_NUMBER_LENGTH characters that fails isValidIdNumber
            // ends with err_id_not_valid.
            if (!EmailValidator.isValidIdNumberLength(idNumber)) {
                nErrorMessageRes = Integer.valueOf(StringIds.err_id_number_max_length);
            }
            // idNumber is dereferenced here, so null must not reach this point.
            if (idNumber.length() == EmailValidator.ID_NUMBER_LENGTH && !EmailValidator.isValidIdNumber(idNumber)) {
                nErrorMessageRes = Integer.valueOf(StringIds.err_id_not_valid);
            }
            if (nErrorMessageRes != 0) {
                this.view.showIdNumberError(nErrorMessageRes.intValue());
            }
            // Zero means no ID error; the phone is checked either way, so one submit can show both
            // field errors.
            boolean idValid = nErrorMessageRes == 0;
            Integer nErrorMessageRes2 = 0;
            if (TextUtils.isEmpty(phone) || !EmailValidator.isValidPhoneNumber(phone)) {
                nErrorMessageRes2 = Integer.valueOf(StringIds.err_phone_number_10_12_digits);
            }
            if (nErrorMessageRes2 != 0) {
                this.view.showPhoneError(nErrorMessageRes2.intValue());
            }
            if (idValid & (nErrorMessageRes2 == 0)) {
                // Loading is shown on subscribe and hidden on completion or error, and the
                // subscription is added to the presenter's subscriptions.
                rx.Subscription subscription = this.apiService.resendRegaCode(phone, idNumber).doOnSubscribe(new ShowWrapperLoadingAction(this)).doOnTerminate(new HideWrapperLoadingAction(this)).subscribe(new RegistrationSubscriber(this));
                this.subscriptions.add(subscription);
            }
        }
    }

}
