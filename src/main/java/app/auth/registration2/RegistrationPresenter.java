/*
 * Runs the first registration step: submitRegistration builds the request parameters, checks them
 * together with the caller's phone verdict and the country, and then either reports the failures
 * to the view or sends registerStep1IoM. The built parameters stay in registrationParams, and
 * RegistrationStep1Subscriber hands them to the view on success. LoadingShowAction and
 * LoadingHideAction bracket the request with the loading indicator.
 */
package app.auth.registration2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.auth.service.AuthService;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {
    @Inject
    public AuthService authRepository;
    @Inject
    public PreferenceSource storage;
    @Inject
    public AnalyticsTracker analytics;
    public RegistrationIoMParams registrationParams;
    public RegistrationPresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authRepository = component.authServiceProvider.get();
        storage = component.preferencesProvider.get();
        analytics = component.storageProvider.get();
    }

    /**
     * Validates the input, reports every invalid field to the view and,
     * if all fields are valid, submits the first registration step.
     */
    public void submitRegistration(String username, String password,
                                   String phone, String email, boolean isPhoneValid,
                                   String countryOfResidence) {
        boolean allValid = true;
        // username fills both the first and third constructor slots; the language comes from
        // storage cast to AppPreferences, which throws ClassCastException for any other
        // PreferenceSource.
        RegistrationIoMParams params = new RegistrationIoMParams(
                username, email, username, ((AppPreferences) storage).getLang(),
                phone, password, countryOfResidence);
        // Set before validation, so even a rejected submit replaces the params a pending success
        // would pass.
        registrationParams = params;

        // Each validator returns 0 for a valid value and otherwise a code that the view receives
        // unchanged.
        int usernameErr = registrationParams.validateUsr();
        if (usernameErr != 0) {
            this.view.showUserError(usernameErr);
        }
        allValid &= (usernameErr == 0);
        final int emailErr = registrationParams.validateEmail();
        if (emailErr != 0) {
            this.view.showEmailError(emailErr);
        }
        allValid &= (emailErr == 0);
        final int passwordErr = registrationParams.validatePwd();
        if (passwordErr != 0) {
            this.view
                    .showPasswordError(passwordErr);
        }
        allValid &= (passwordErr == 0);
        // Phone validity is decided by the caller; its error is reported only in the failure
        // block.
        allValid &= isPhoneValid;

        if (!NullSafe.isNotBlank(countryOfResidence)) {
            this.view
                    .showCountryOfResidenceError();
            allValid = false;
        }

        // Example: a bad email and a bad phone give showEmailError with the email code, then
        // showPhoneError, then showLiveChatError("RegistrationPresenter"), and no request is sent.
        if (!allValid) {
            if (!isPhoneValid) {
                this.view.showPhoneError();
            }
            this.view
                    .showLiveChatError(RegistrationPresenter.class.getSimpleName());
            return;
        }
        // Runs on the io scheduler and delivers on the main thread; doOnTerminate follows
        // observeOn, so the indicator is hidden there after either success or error.
        final rx.Subscription subscription = this.authRepository.authUserApi
                .registerStep1IoM(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingShowAction(this))
                .doOnTerminate(new LoadingHideAction(this))
                .subscribe(new RegistrationStep1Subscriber(this));
        // Keep the subscription in subscriptions with the presenter's others.
        subscriptions.add(subscription);
    }


}
