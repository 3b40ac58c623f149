/*
 * Fills its two fields straight from the global AppComponentImpl's providers during construction
 * instead of waiting for injection, then sends the view one flag: whether the configuration
 * enables the Rafiki promo.
 */
package app.account.alerts;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

public class RafikiPromoPresenter extends BasePresenter<AccountAlertView> {

    @Inject public AnalyticsTracker dataService;
    @Inject public AppConfigResponse appConfig;

    public RafikiPromoPresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        appConfig = component.appConfigResponseProvider.get();
        dataService = component.storageProvider.get();
        // A missing config yields false rather than a failed call.
        view.setRafikiEnabled(appConfig != null && appConfig.isRafikiPromoEnabled());
    }
}
