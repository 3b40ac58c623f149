/*
 * Supplies the registration presenter's collaborators by hand. The constructor fills the @Inject
 * fields from the providers of the application component, and the two public parameter fields
 * carry registration data that RegisterSubscriber2 reads later.
 */
package app.auth.register;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class RegisterPresenter2 extends BasePresenter<RegistrationView> {

    @Inject public AuthService authRepository;
    @Inject public AnalyticsTracker analytics;
    @Inject public com.google.gson.Gson gson;

    public RegistrationParams registrationParams;
    public RegistrationZaParams registrationZaParams;

    public RegisterPresenter2() {
        // ComponentHolder.component must already hold an AppComponentImpl before this presenter is
        // built, or the cast or the provider access fails.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authRepository = component.authServiceProvider.get();
        // resolved from the component but not kept
        PreferenceSource preferenceSource = component.preferencesProvider.get();
        analytics = component.storageProvider.get();
        gson = component.gsonProvider.get();
    }
}
