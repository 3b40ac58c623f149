/*
 * Registration presenter whose service and tracker fields are filled by hand from the shared
 * application component at construction, along with a new RegistrationParams;
 * RegistrationStepSubscriber later reads the tracker and the view from it.
 */
package app.auth.messages;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class RegistrationPresenter2 extends BasePresenter<RegistrationView2> {


    @Inject
    public AuthService authService;
    @Inject
    public AnalyticsTracker sessionStorage;
    public RegistrationParams registrationParams;

    public RegistrationPresenter2() {
        // ComponentHolder.component must hold an AppComponentImpl before construction: any other
        // type fails this cast, and null fails at the first provider access.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authService = component.authServiceProvider.get();
        // resolved from the component but not kept by this presenter
        PreferenceSource preferenceSource = component.preferencesProvider.get();
        sessionStorage = component.storageProvider.get();
        registrationParams = new RegistrationParams();
    }

}
