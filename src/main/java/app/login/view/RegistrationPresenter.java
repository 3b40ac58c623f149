/*
 * Presenter over LoginView that pulls all six collaborators from the application component in its
 * constructor and exposes them as public fields. VerifyAccountSubscriber and the loading actions
 * read these fields. registrationParams starts null. VerifyAccountSubscriber uses it to choose
 * between logging in and reporting registration success.
 */
package app.login.view;

import android.content.Context;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import com.google.gson.Gson;

import app.push.PushConnector;

import javax.inject.Inject;

public class RegistrationPresenter extends BasePresenter<LoginView> {

    @Inject
    public AuthService tracker;
    @Inject
    public AnalyticsTracker accountStore;
    @Inject
    public PreferenceSource settingsStore;
    @Inject
    public PushConnector xtremePushManager;
    @Inject
    public Gson gson;
    @Inject
    public Context context;

    public RegistrationParams registrationParams;
    /** The view state, under the name the verification subscriber and actions read. */
    public LoginView viewState;

    public RegistrationPresenter() {
        // The cast throws ClassCastException if the holder contains any other component type.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        tracker = component.authServiceProvider.get();
        accountStore = component.storageProvider.get();
        settingsStore = component.preferencesProvider.get();
        // sessionProvider supplies the PushConnector that VerifyAccountSubscriber uses for push
        // registration.
        xtremePushManager = component.sessionProvider.get();
        gson = component.gsonProvider.get();
        context = component.contextProvider.get();
        // Copies the inherited view reference at construction. Assigning view again later does not
        // change viewState.
        viewState = view;
    }
}
