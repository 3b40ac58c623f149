/*
 * Presenter that, as soon as it is constructed, takes the auth service and preference store from
 * the app component and starts a profile fetch. The fetch reads the username and token from the
 * store, which is cast to AppPreferences. Loading is shown on subscribe and hidden on terminate,
 * and results go to ProfileCompletenessSubscriber. The request is added to the inherited
 * subscriptions, which compositeSubscription also points to.
 */
package app.account.profile;

import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<AccountView> {

    @Inject public AuthService profileRepository;
    @Inject public PreferenceSource sessionStore;
    /** The same service, store and subscriptions, under the names the verify identity screen reads. */
    public AuthService repository;
    public PreferenceSource preferences;
    public rx.subscriptions.CompositeSubscription compositeSubscription;

    public ProfilePresenter() {
        // Injections
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        // The cast on the line above throws ClassCastException if the held component is another
        // implementation. Both providers are read directly in the constructor, before the fetch
        // below needs them.
        profileRepository = component.authServiceProvider.get();
        sessionStore = component.preferencesProvider.get();
        // The aliases are set only after both injected fields hold values, so each pair refers to
        // the same instances; reassigning one name later leaves the other unchanged.
        repository = profileRepository;
        preferences = sessionStore;
        compositeSubscription = subscriptions;

        // Actual presenter work
        rx.Subscription request = profileRepository.fetchProfile(ApiVersionDetector.getApiV4V2(),
                        ((AppPreferences) sessionStore).getUsername(),
                        ((AppPreferences) sessionStore).getToken())
                .doOnSubscribe(new ShowLoadingAction4(this))
                .doOnTerminate(new HideLoadingAction4(this))
                .subscribe(new ProfileCompletenessSubscriber(this));
        subscriptions.add(request);
    }
}
