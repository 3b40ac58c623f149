/*
 * At construction, reads the stored country config. If one exists and AppConfig.isSouthAfrica() is
 * true, it passes the config's national_gambling and financial_intelligence URLs, its CDN service
 * and the preference source to the view's configureTrustViews.
 */
package app.language;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import javax.inject.Inject;

import app.config.AppConfig;
import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class AppConfigPresenter extends BasePresenter<TrustViewsView> {

    @Inject public PreferenceSource configStore;

    public AppConfigPresenter() {
        configStore = ((AppComponentImpl) AppComponentHolder.component)
                .preferenceSourceProvider.get();
        // The cast requires configStore to be an AppPreferences; any other PreferenceSource throws
        // ClassCastException.
        AppConfigResponse response = ((AppPreferences) configStore).getCountryConfig();
        if (response != null && AppConfig.isSouthAfrica()) {
            view.configureTrustViews(response.national_gambling,
                    response.financial_intelligence,
                    response.getCdnService(), configStore);
        }
    }
}
