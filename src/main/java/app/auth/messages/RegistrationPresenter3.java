/*
 * Holds the dependencies and registration data that RegistrationSubscriber reads while it handles
 * a registration result. The constructor fills the @Inject fields itself from the providers of the
 * AppComponentImpl held in ComponentHolder. It takes analytics from storageProvider and
 * xtremePushService from sessionProvider, and it starts registrationParams as a new
 * RegistrationParams.
 */
package app.auth.messages;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

public class RegistrationPresenter3 extends BasePresenter<RegistrationView3> {

    @Inject
    public AuthService registrationRepository;
    @Inject
    public PreferenceSource userRepository;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public app.push.PushConnector xtremePushService;
    @Inject
    public com.google.gson.Gson gson;
    @Inject
    public Context context;

    public RegistrationParams registrationParams;

    public RegistrationPresenter3() {
        // ComponentHolder.component must already hold an AppComponentImpl; otherwise the cast
        // or the provider reads below throw.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        registrationRepository = component.authServiceProvider.get();
        userRepository = component.preferencesProvider.get();
        analytics = component.storageProvider.get();
        xtremePushService = component.sessionProvider.get();
        gson = component.gsonProvider.get();
        context = component.contextProvider.get();
        // The field is non-null from the start, so the subscriber's success path logs in with it
        // unless something later sets it to null.
        registrationParams = new RegistrationParams();
    }
}
