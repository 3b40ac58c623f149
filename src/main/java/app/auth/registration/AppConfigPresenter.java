/*
 * Presenter for RegistrationView3 that fills its public tracker field by hand in the constructor
 * from the global component, resolving the app config there as well.
 */
package app.auth.registration;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

public class AppConfigPresenter extends BasePresenter<RegistrationView3> {

  @Inject
  public AnalyticsTracker tracker;

  public AppConfigPresenter() {
    AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
    // The app config is resolved but not kept.
    AppConfigResponse appConfigResponse = component.appConfigProvider.get();
    tracker = component.storageProvider.get();
  }
}
