/*
 * Holds the services the registration flow uses, copied from the shared application component when
 * it is constructed. It also holds the registration parameters that RegistrationSubscriber3 reads
 * and fills in.
 */
package app.auth.registration;

import android.content.Context;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class RegistrationPresenter4 extends BasePresenter<RegistrationView> {

    @Inject public AuthService userManager;
    @Inject public Context context;
    @Inject public com.google.gson.Gson gson;
    @Inject public app.push.PushConnector xtremePush;
    @Inject public AnalyticsTracker analytics;

    /**
     * Starts null. RegistrationSubscriber3.onNext creates it with the username and ID number on
     * the first success, and later reads the password from it.
     */
    public RegistrationParams registrationParams;
    public RegistrationZaParams registrationZaParams;

    public RegistrationPresenter4() {
        super();
        // ComponentHolder.component must be set and be an AppComponentImpl before construction,
        // otherwise the cast or the first provider access throws. The @Inject fields are assigned
        // here directly.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        userManager = component.authServiceProvider.get();
        // Provider names differ from field names here: analytics comes from storageProvider and
        // xtremePush comes from sessionProvider.
        analytics = component.storageProvider.get();
        gson = component.gsonProvider.get();
        xtremePush = component.sessionProvider.get();
        context = component.contextProvider.get();
    }

}
