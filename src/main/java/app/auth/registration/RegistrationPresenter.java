/*
 * Runs the registration step that sends a phone number and a name to AuthService.registerStep3Za.
 * The constructor first takes its dependencies from the application component. verifyUser reads
 * usr from params and rejects a blank one with a live-chat error. Otherwise it builds the phone
 * number and subscribes a RegistrationSubscriber. When the reply comes, that subscriber reads
 * params, gson, context, trackingService and xtremePush back from this presenter.
 */
package app.auth.registration;

import android.content.Context;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.push.PushConnector;
import app.registration.util.NullSafe;
import app.registration.util.EmailValidator;
import app.settings.countries.CountryDialCodes;
import app.ui.mvp.BasePresenter;

public class RegistrationPresenter extends BasePresenter<RegistrationView2> {
    @Inject
    public Context context;
    @Inject
    public Gson gson;
    @Inject
    public AuthService authService;
    @Inject
    public AnalyticsTracker trackingService;
    @Inject
    public PushConnector xtremePush;
    /**
     * Read by verifyUser and later by RegistrationSubscriber.onNext, which dereferences it, so it
     * has to stay set until the reply arrives.
     */
    public RegistrationParams params;

    public RegistrationPresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        this.authService = component.authServiceProvider.get();
        this.trackingService = component.storageProvider.get();
        this.gson = component.gsonProvider.get();
        this.xtremePush = component.sessionProvider.get();
        this.context = component.contextProvider.get();
    }

    /**
     * name goes to the service call and is later used by the subscriber as the registration type
     * in the push payload.
     */
    public void verifyUser(String name) {

        boolean isNotBlank = true;
        String usr = "";

        RegistrationParams params = this.params;
        if (params != null) {
            isNotBlank = NullSafe.isNotBlank(params.getUsr());
            usr = this.params.getUsr();
        }

        // A blank usr stops here: the view gets a live-chat error tagged with this class's simple
        // name, and no request is sent.
        if (!isNotBlank) {
            view.showLiveChatError(RegistrationPresenter.class.getSimpleName());
        } else {
            // A number of local length gets the country dial code in front.
            String phoneNo = (AppConfig.isIom() || usr.length() != EmailValidator.PHONE_LENGTH)
                    ? usr : new StringBuilder().append(CountryDialCodes.dialCode()).append(usr).toString();
            // Loading is shown on subscribe, and LoadingDismissAction runs after completion or
            // error. name also becomes the subscriber's tag.
            subscriptions.add(this.authService.registerStep3Za(phoneNo, name)
                    .doOnSubscribe(new ShowLoadingPresenterCallback(this))
                    .doAfterTerminate(new LoadingDismissAction(this))
                    .subscribe(new RegistrationSubscriber(this, name, phoneNo))
            );
        }
    }
}
