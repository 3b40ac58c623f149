/*
 * Presenter for a HelpView that does all its work in the constructor. It takes the preference
 * source from the app-wide component and stores it in the injected field. It then reads the saved
 * country configuration. Only when that configuration exists and NullSafe.isNotBlank accepts its
 * web URL does it hand the URL and the saved language to the view.
 */
package app.language;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import javax.inject.Inject;

import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

public class LanguageConfigPresenter extends BasePresenter<HelpView> {
    @Inject public PreferenceSource configRepository;

    public LanguageConfigPresenter() {
        AppComponentImpl component = (AppComponentImpl) AppComponentHolder.component;
        AppPreferences config = (AppPreferences) (configRepository = component.appConfigProvider.get());
        AppConfigResponse countryConfig = config.getCountryConfig();
        if (countryConfig != null && NullSafe.isNotBlank(countryConfig.getWebUrl())) {
            view.setWebURL(countryConfig.getWebUrl(), config.getLang());
        }
    }
}
