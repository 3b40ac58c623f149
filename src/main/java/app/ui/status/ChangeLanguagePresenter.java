package app.ui.status;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.ResettablePresenter;

import javax.inject.Inject;

public class ChangeLanguagePresenter extends ResettablePresenter<LanguageContract> {
    @Inject public PreferenceSource preferenceSource;
    @Inject public AnalyticsTracker analyticsTracker;

    public ChangeLanguagePresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        preferenceSource = component.preferencesProvider.get();
        analyticsTracker = component.storageProvider.get();
    }

    /** Lists the languages of the stored app config, or shows the empty view without any. */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        AppConfigResponse config = ((AppPreferences) preferenceSource).getCountryConfig();
        if (config != null && config.getLanguages() != null && !config.getLanguages().isEmpty()) {
            view.showItems(config.getLanguages());
        } else {
            view.showEmpty();
        }
    }
}
