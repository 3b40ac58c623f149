/*
 * Holds the services and registration data that PostRegistrationSubscriber reads when the server
 * answers the step after the first. SecondLoadingShowAction and SecondLoadingHideAction switch the
 * loading indicator on this presenter's view.
 */
package app.auth.registration2;

import android.content.Context;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

public class PostRegistrationPresenter extends BasePresenter<RegistrationErrorView> {
    @Inject
    public Context context;
    @Inject
    public AuthService authRepository;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public app.push.PushConnector xtremePush;
    @Inject
    public com.google.gson.Gson gson;

    /**
     * Must be set before PostRegistrationSubscriber.onNext runs, since that calls getUsr() on it
     * and getUsername() on registrationParams.
     */
    public PersonalDetailsRegIoM personalDetails;
    public RegistrationIoMParams registrationParams;
    public String country;

    public PostRegistrationPresenter() {
        // Fills the @Inject fields by hand; the cast throws ClassCastException if the holder keeps
        // another component type.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authRepository = component.authServiceProvider.get();
        analytics = component.storageProvider.get();
        xtremePush = component.sessionProvider.get();
        gson = component.gsonProvider.get();
        context = component.contextProvider.get();
    }
}
