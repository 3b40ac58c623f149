/*
 * Presenter that, when built, reads the country config from preferences, passes it to the view
 * when present and logs one support-access event.
 */
package app.language;

import app.analytics.AnalyticsTracker;
import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import javax.inject.Inject;

public class SupportPresenter extends BasePresenter<SupportView> {

    @Inject public PreferenceSource configStore;
    @Inject public AnalyticsTracker analytics;

    public SupportPresenter() {
        AppComponentImpl component = (AppComponentImpl) AppComponentHolder.component;
        // configStore must be an AppPreferences, because the cast below requires it.
        configStore = component.appConfigProvider.get();
        analytics = component.settingsProvider.get();

        //get helpdesk data from config
        AppConfigResponse resp = ((AppPreferences)configStore).getCountryConfig();

        // A null config skips setSupportData, but the analytics event below is still logged.
        if (resp != null) {
            view.setSupportData(resp);
        }
        analytics.logEvent("Access_to_Support");
    }
}
