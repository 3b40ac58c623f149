/*
 * Loads the signed-in user's profile when the presenter is built and sends edits back to the
 * server. The constructor starts fetchProfile only when there is a token and AppConfig.isIom() is
 * true. ProfileLoadSubscriber2 then fills profile and userProfile, pushes them to the view and
 * calls displayProfile. updateProfile reads profile, which in this code is set only by that
 * subscriber, and its result goes to ProfileUpdateSubscriber2. Both requests are added to
 * subscriptions.
 */
package app.account.profile;

import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import javax.inject.Inject;

public class ProfilePresenter4 extends BasePresenter<ProfileSettingsView> {
    public UserProfile profile;
    /** The same profile, under the name the edit account screens read. */
    public UserProfile userProfile;

    @Inject
    public AuthService profileApi;
    @Inject
    public PreferenceSource sessionManager;

    public ProfilePresenter4() {
        // The fields are filled by hand from the app component rather than waiting for injection.
        // The cast throws ClassCastException if the held component is of another type.
        AppComponentImpl appComp = (AppComponentImpl) ComponentHolder.component;
        profileApi = appComp.authServiceProvider.get();
        sessionManager = appComp.preferencesProvider.get();
        if (((AppPreferences) sessionManager).hasToken() && AppConfig.isIom()) {
            // Loading is shown when the fetch is subscribed and hidden when the stream completes
            // or fails, through the two action classes.
            rx.Subscription subscription = profileApi.fetchProfile("v3",
                                                       ((AppPreferences) sessionManager).getUsername(),
                                                       ((AppPreferences) sessionManager).getToken())
                    .doOnSubscribe(new ShowLoadingAction(this))
                    .doOnTerminate(new HideLoadingAction(this))
                    .subscribe(new ProfileLoadSubscriber2(this));

            subscriptions.add(subscription);
        }
    }

    public void displayProfile() {
        // isSelect is true when either name part is non-blank. For example, fName "Ann" with an
        // empty lName gives true.
        boolean isSelect = NullSafe.isNotBlank(profile.getfName())
                || NullSafe.isNotBlank(profile.getlName());

        // getAvatarParts must return at least two entries: index 0 is passed as firstLetter and
        // index 1 as bgId.
        String[] displayMetrics = ((AppPreferences) sessionManager).getAvatarParts();
        String firstLetter = displayMetrics[0];
        String bgId = displayMetrics[1];

        view.refreshAvatar(profile, isSelect, firstLetter, bgId);
    }

    /**
     * With emailChanged true, the new email is checked and then sent, and the last argument is the
     * stored lang. With false, no check runs, the stored mail is resent, and the last argument is
     * wrappedRule.
     */
    public void updateProfile(String email, boolean emailChanged, String wrappedRule) {
        if (emailChanged) {
            if (profile == null) {
                return;
            }
            String oldEmail = profile.getMail();
            if (oldEmail.equals(email)) {
                view.showYouDidntChangeAnything();
                return;
            }
            boolean emailValid = true;

            // Blank input shows err_input_empty. Non-blank input that EmailValidator rejects shows
            // err_email_is_not_correct. Either way nothing is sent.
            if (!NullSafe.isNotBlank(email)) {
                emailValid = false;
                view.showErrorCode(StringIds.err_input_empty);
            } else if (NullSafe.isNotBlank(email) && !EmailValidator.isValid(email)) {
                emailValid = false;
                view.showErrorCode(StringIds.err_email_is_not_correct);
            }
            if (!emailValid) {
                return;
            }
        }
        // All other fields are resent from the stored profile. The request runs on the io
        // scheduler, and its result is observed on the Android main thread, where the subscriber
        // updates the view.
        rx.Subscription subscription = profileApi.authUserApi.setProfileIom("v3", ((AppPreferences) sessionManager).getUsername(),
                                                    ((AppPreferences) sessionManager).getToken(),
                                                    profile.getfName(),
                                                    profile.getmName(),
                                                    profile.getlName(),
                                                    profile.getDob(),
                                                    emailChanged ? email : profile.getMail(),
                                                    profile.getPhone(),
                                                    profile.getAddress(),
                                                    profile.getCity(),
                                                    profile.getCounty(),
                                                    profile.getPostalCode(),
                                                    profile.getCountry(),
                                                    profile.getIdNumber(),
                                                    profile.getProvince(),
                                                    profile.getNationality(),
                                                    emailChanged ? profile.getLang() : wrappedRule
        )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingForProfileAction(this))
                .doOnTerminate(new HideLoadingForProfileAction(this))
                .subscribe(new ProfileUpdateSubscriber2(this));

        subscriptions.add(subscription);
    }
}
