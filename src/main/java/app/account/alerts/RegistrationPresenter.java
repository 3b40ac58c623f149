/*
 * On construction, takes an AnalyticsTracker and a PreferenceSource from the global
 * AppComponentImpl's providers, starts an empty RegistrationParams, and sends the view, through
 * setParams, the country config's CDN service value and the stored theme.
 */
package app.account.alerts;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    @Inject public AnalyticsTracker dataService;
    @Inject public PreferenceSource apiService;

    public RegistrationParams registrationParams;

    public RegistrationPresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        dataService = component.storageProvider.get();
        apiService = component.preferencesProvider.get();

        registrationParams = new RegistrationParams();

        // apiService must be an AppPreferences at runtime, because both casts throw
        // ClassCastException otherwise.
        view.setParams(((AppPreferences) apiService).getCountryConfig().getCdnService(), ((AppPreferences) apiService).getTheme());
    }
}
