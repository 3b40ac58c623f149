/*
 * Sends the third registration step for the user held in registrationParams, with the given
 * password, through AuthService and hands the result to RegisterResponseSubscriber. The
 * constructor takes both services from the shared component. registrationParams must be set before
 * register is called, since the subscriber also reads it on success.
 */
package app.auth.register;

import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import app.auth.service.AuthService;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import javax.inject.Inject;

public class RegisterPresenter3 extends BasePresenter<RegisterView> {
    
    /**
     * When this is null, register does not stop but sends an empty user name. On success, the
     * subscriber uses it to choose between logging in and a plain success callback.
     */
    public RegistrationParams registrationParams;
    @Inject public com.google.gson.Gson gson;
    @Inject public AuthService authRepository;
    
    public RegisterPresenter3() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        authRepository = component.authServiceProvider.get();
        gson = component.gsonProvider.get();
    }

    
    public void register(String password)
    {
        String usr="";
        boolean hasuser=true;
    
        if (registrationParams != null) {
            hasuser = NullSafe.isNotBlank(registrationParams.getUsr());
            usr = registrationParams.getUsr();
        }
        // Only a blank user name in a non-null registrationParams reaches this branch. No request
        // is sent, and the live chat error is tagged with this class's simple name.
        if(!hasuser)
        {
            view.showLiveChatError(RegisterPresenter3.class.getSimpleName());
            return;
        }
        // The loading actions run on subscribe and on terminate, so loading is shown for the
        // request and hidden after either success or error.
        rx.Subscription sub = authRepository.registerStep3Za(usr,password)
                .doOnSubscribe(new ShowProxyLoadingAction(this))
                .doOnTerminate(new HideProxyLoadingAction(this))
                .subscribe(new RegisterResponseSubscriber(this));
        subscriptions.add(sub);

}
}
