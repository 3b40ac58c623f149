/*
 * Sends the terms-acceptance and logout requests for the login screens. The constructor takes the
 * service, preferences and tracker from the shared application component. Each request reads the
 * user id, username or token from those preferences and adds its subscription to the presenter's
 * subscriptions. LoginSubscriber or LogoutSubscriber then turns the reply into preference writes,
 * tracking and navigation.
 */
package app.login.presenter;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {

  @Inject
  public AuthService loginApi;
  @Inject
  public PreferenceSource session;
  @Inject
  public AnalyticsTracker analytics;

  public LoginPresenter() {
    // take the dependencies from the application component
    AppComponentImpl appComponent = (AppComponentImpl) ComponentHolder.component;
    loginApi = appComponent.authServiceProvider.get();
    session = appComponent.preferencesProvider.get();
    analytics = appComponent.storageProvider.get();
  }

  public void submitTermsAcceptance(String tcsId, String value) {
    // Subscribes on the io scheduler and observes on the main thread, so LoginSubscriber's
    // callbacks reach the view on the main thread.
    subscriptions.add(loginApi.authUserApi.acceptTerms(ApiVersionDetector.getApiVersion(),
        ((AppPreferences) session).getUser().getUserId(),
        ((AppPreferences) session).getToken(),
        tcsId,
        value)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new LoginSubscriber(this)));
  }

  public void logoutUser() {
    // No schedulers are set here, so LogoutSubscriber runs on whichever thread the observable from
    // logout emits on.
    subscriptions.add(loginApi.logout(ApiVersionDetector.getApiVersion(),
        ((AppPreferences) session).getUsername(),
        ((AppPreferences) session).getToken())
        .subscribe(new LogoutSubscriber(this)));
  }
}
