/*
 * Presenter that, when constructed, takes the auth service and preference store from the app
 * component and starts a profile fetch when the preferences hold a token and AppConfig.isKenya()
 * is true. The fetch shows loading on subscribe and hides it on termination. ProfileSubscriber
 * then fills profile and userProfile and calls showProfile, so showProfile needs that fetch to
 * have delivered first. The subscription joins the base presenter's subscriptions.
 */
package app.account.profile;

import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.Date;

import javax.inject.Inject;

public class ProfilePresenter2 extends BasePresenter<ProfileErrorView> {

    @Inject
    public AuthService repository;
    @Inject
    public PreferenceSource session;
    /** The same service and store, under the names the Kenya edit account screen reads. */
    public AuthService authService;
    public PreferenceSource preferences;
    public Date dateOfBirth;
    public UserProfile profile;
    /** The same profile, under the name the edit account screens read. */
    public UserProfile userProfile;

    public ProfilePresenter2() {

        // The holder's component must be an AppComponentImpl; any other type throws
        // ClassCastException here.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        repository = component.authServiceProvider.get();
        session = component.preferencesProvider.get();
        authService = repository;
        preferences = session;
        // Load the profile only for a signed-in user
        if (((AppPreferences) session).hasToken() && AppConfig.isKenya()) {
            rx.Subscription fetch = repository.fetchProfile("v5", ((AppPreferences) session).getUsername(), ((AppPreferences) session).getToken())
                    .doOnSubscribe(new ShowLoadingStartAction(this))
                    .doOnTerminate(new HideLoadingAction3(this))
                    .subscribe(new ProfileSubscriber(this));
            subscriptions.add(fetch);
        }
    }

    public void showProfile() {
        boolean supplied = false;
        if (NullSafe.isNotBlank(profile.getfName()) || NullSafe.isNotBlank(profile.getlName()))
            supplied = true;

        // The avatar parts array must hold at least two entries, since both index 0 and index 1
        // are read.
        String[] nameParts = ((AppPreferences) session).getAvatarParts();
        view.refreshAvatar(profile, supplied, nameParts[0],
                nameParts[1]);
    }
}
