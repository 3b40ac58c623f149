/*
 * Presenter for the registration screen that takes its auth service, preference source and
 * analytics tracker from the app component, sets the Rafiki flag on its view from the country
 * config, and starts with empty RegistrationParams that RegisterSubscriber later reads.
 */
package app.auth.register;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterView2> {

    @Inject
    public AuthService userStore;
    @Inject
    public PreferenceSource configStore;
    @Inject
    public AnalyticsTracker preferences;

    public RegistrationParams registrationParams;

    public RegisterPresenter() {
        // The @Inject fields are filled here by hand from the component's providers, so
        // ComponentHolder.component must be an AppComponentImpl or this cast throws.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        userStore = component.authServiceProvider.get();
        configStore = component.preferencesProvider.get();
        preferences = component.storageProvider.get();
        // A null country config turns the flag off instead of throwing.
        view.setRafikiEnabled(((AppPreferences) configStore).getCountryConfig() != null
                && ((AppPreferences) configStore).getCountryConfig().isRafikiPromoEnabled());

        registrationParams = new RegistrationParams();
    }

}
