/*
 * Presenter over AuthView that fills its analytics field by hand from the application component
 * during construction.
 */
package app.login.view;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class ConfigurablePresenter extends BasePresenter<AuthView> {

    @Inject
    public AnalyticsTracker accountStore;

    public ConfigurablePresenter() {
        // The cast throws ClassCastException if the holder contains any other component type.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        AppConfigResponse configProgrammatically = component.appConfigProvider.get();
        // storageProvider is the source of the AnalyticsTracker assigned to the @Inject field.
        accountStore = component.storageProvider.get();

    }
}
