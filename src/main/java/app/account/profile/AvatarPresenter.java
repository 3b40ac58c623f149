/*
 * Loads the profile for the avatar screen and keeps its save and delete buttons in line with the
 * avatar name parts stored in preferences. When a token is stored, the constructor starts a
 * profile fetch whose ProfileLoadSubscriber writes profile and userProfile back into this
 * presenter. The subscriber then calls updateSaveButtonState and checkProfileChanged. Both read
 * parts 0 and 1 from getAvatarParts and only switch view buttons; neither saves anything.
 */
package app.account.profile;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import javax.inject.Inject;

import rx.Subscription;

public class AvatarPresenter extends BasePresenter<ProfileMvpView> {

    @Inject public AuthService profileService;
    @Inject public PreferenceSource sessionStore;
    @Inject public AnalyticsTracker analyticsTracker;
    /** The same tracker and store, under the names the avatar screen reads. */
    public AnalyticsTracker analytics;
    public PreferenceSource preferences;

    /**
     * Null until ProfileLoadSubscriber.onNext assigns it, and it stays null when no token is
     * stored or the response has no profile.
     */
    public UserProfile profile;
    /** The same profile, under the name the edit account screens read. */
    public UserProfile userProfile;

    public AvatarPresenter() {
        AppComponentImpl appComponent = (AppComponentImpl) ComponentHolder.component;
        profileService = appComponent.authServiceProvider.get();
        sessionStore = appComponent.preferencesProvider.get();
        analyticsTracker = appComponent.storageProvider.get();
        analytics = analyticsTracker;
        preferences = sessionStore;
        if(((AppPreferences) sessionStore).hasToken()) {
            // The checks run in order, so the first matching region wins: South Africa gives v4,
            // Iom v3, Tanzania v2 and any other region v5.
            String userProfileVersion = AppConfig.isSouthAfrica() ? "v4" : (AppConfig.isIom() ? "v3" : (AppConfig.isTanzania() ? "v2" : "v5"));
            Subscription subscription = profileService.fetchProfile(userProfileVersion, ((AppPreferences) sessionStore).getUsername(), ((AppPreferences) sessionStore).getToken())
                    .doOnSubscribe(new ShowLoadingOnSettingsAction(this))
                    .doOnTerminate(new HideLoadingOnSettingsAction(this))
                    .subscribe(new ProfileLoadSubscriber(this));
            subscriptions.add(subscription);
            String[] nameParts = ((AppPreferences) sessionStore).getAvatarParts();
            // This runs as soon as subscribe returns, not when the profile arrives. The event is
            // logged only when parts 0, 1 and 2 are all blank, and getAvatarParts must return at
            // least three entries.
            if (!NullSafe.isNotBlank(nameParts[0])
                    && !NullSafe.isNotBlank(nameParts[1])
                    && !NullSafe.isNotBlank(nameParts[2])) {
                analyticsTracker.logEvent("Avatar_page_first_time");
            }
        }
    }

    /** After an avatar is saved the delete button follows the stored avatar. */
    public void onAvatarSaved() {
        updateSaveButtonState();
    }

    public final void updateSaveButtonState() {
        String[] nameParts = ((AppPreferences) sessionStore).getAvatarParts();
        // The button shows only when both parts pass isNotBlank; if either part fails, it is
        // hidden.
        view.setDeleteButtonVisibility(NullSafe.isNotBlank(nameParts[0])
                && NullSafe.isNotBlank(nameParts[1]));
    }


    public void checkProfileChanged(String firstName, String lastName) {

        String[] nameParts = ((AppPreferences) sessionStore).getAvatarParts();
        // Example with stored parts Ann and Lee: arguments Ann and Li show the button, while Ann
        // and Lee hide it. Once both arguments pass isNotBlank, the stored parts must be non-null
        // or equals throws.
        boolean show = NullSafe.isNotBlank(firstName)
                && NullSafe.isNotBlank(lastName)
                && (!nameParts[0].equals(firstName) || !nameParts[1].equals(lastName));
        view.showSaveButton(show);
    }
}
