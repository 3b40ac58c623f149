/*
 * Presenter for the settings screen. Its constructor fills the service, preference and analytics
 * fields from the application component, logs an Access_to_settings event, and configures the view
 * for the language count and the theme. Subscribers and actions in this package read these fields
 * and its viewState.
 */
package app.settings.presenter;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    @Inject
    public AuthService settingsStore;

    @Inject
    public PreferenceSource userSession;

    @Inject
    public AnalyticsTracker analytics;
    /** The same objects under the names the settings screen and its actions read. */
    public PreferenceSource preferences;
    public AuthService repository;


    public SettingsPresenter() {
        // The @Inject fields are assigned by hand from the component's providers.
        // ComponentHolder.component must already hold an AppComponentImpl, or this cast throws
        // ClassCastException.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        settingsStore = component.authServiceProvider.get();
        userSession = component.preferenceSourceProvider.get();
        analytics = component.analyticsTrackerProvider.get();
        preferences = userSession;
        repository = settingsStore;
        analytics.logEvent("Access_to_settings");
        AppConfigResponse config = ((AppPreferences) userSession).getCountryConfig();
        if (config != null && NullSafe.isNotEmpty(config.getLanguages())) {
            List<Language> lang = config.getLanguages();
            // Multi-language is true only when the country config lists more than one language:
            // two languages give true and one gives false. A null config or an empty list takes
            // the else branch with false. Dark is true only for a theme exactly equal to "t_dark".
            viewState.configureView((lang.size() > 1) , ((AppPreferences) userSession).getTheme().equals("t_dark"));
        } else {
            viewState.configureView(false, ((AppPreferences) userSession).getTheme().equals("t_dark"));
        }

    }
}
