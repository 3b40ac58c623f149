/*
 * Presents the user's account profile: it loads the profile once when built, then checks and sends
 * edits. The constructor takes its dependencies from the app component and, when a token is stored
 * and AppConfig.isIom() is false, fetches the profile; ProfileFetchSubscriber then fills profile
 * and userProfile and calls showProfile. updateProfile either saves the edited fields after a
 * change check and validation, or, with isSave false, sends only the language plus the stored
 * names. Each request is wrapped in small Action0 callbacks that show and hide loading on the
 * view.
 */
package app.account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import java.util.Date;

import javax.inject.Inject;

import app.auth.service.AuthService;
import app.config.AppConfig;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.DateUtils2;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

public class ProfilePresenter3 extends BasePresenter<AvatarView> {
    @Inject
    public AuthService profileApi;

    @Inject
    public PreferenceSource session;

    /**
     * Set only by ProfileFetchSubscriber and stays null until the fetch delivers; a save made
     * while it is null does nothing.
     */
    public UserProfile profile;
    /** The same profile, under the name the edit account screens read. */
    public UserProfile userProfile;

    /**
     * Birth date parsed during the last save attempt; set to null when the dob given was blank.
     */
    public Date dob;
    /** The profile API and the store, under the names the complete profile dialog reads. */
    public com.evtario.sportpesa.authmodule.network.api.AuthUserAPI repository;
    public PreferenceSource preferences;

    public ProfilePresenter3() {
        // The component is cast to its concrete type to reach the providers, and the @Inject
        // fields are filled here from them directly.
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        profileApi = component.authServiceProvider.get();
        session = component.preferencesProvider.get();
        // repository and preferences are aliases of the API's authUserApi and of session, so both
        // names refer to the same objects.
        repository = profileApi.authUserApi;
        preferences = session;

        // Without a stored token, or when AppConfig.isIom() is true, no fetch runs and profile
        // stays null.
        if (((AppPreferences) session).hasToken() && !AppConfig.isIom()) {
            // The subscription is kept in subscriptions from BasePresenter; doOnSubscribe shows
            // loading and doOnTerminate hides it on both success and error.
            subscriptions.add(profileApi.fetchProfile(ApiVersionDetector.getApiV4V2(),
                    ((AppPreferences) session).getUsername(), ((AppPreferences) session).getToken())
                    .doOnSubscribe(new ShowLoadingAction3(this))
                    .doOnTerminate(new HideLoadingOnSuccessAction(this))
                    .subscribe(new ProfileFetchSubscriber(this))
            );
        }
    }

    /**
     * hasName is true when either the first or last name is non-blank, e.g. fName "" and lName
     * "Doe" gives true; avParts needs at least two entries.
     */
    public void showProfile() {
        boolean hasName = NullSafe.isNotBlank(profile.getfName()) || NullSafe.isNotBlank(profile.getlName());
        final String[] avParts = ((AppPreferences) session).getAvatarParts();
        view.refreshAvatar(profile, hasName, avParts[0], avParts[1]);
    }

    /**
     * With isSave true the method compares, validates, then sends every field; with isSave false
     * it skips all checks and sends only lang and the stored names, with null for the rest.
     */
    public void updateProfile(String fName, String mName, String lName, String email,
                              String dob, String city, String lang, boolean isSave,
                              String address, String province, String residence, String nationality,
                              String title, String idno) {
        if (isSave) {
            // With no fetched profile there is nothing to compare against, so the save stops
            // without any message.
            if (profile == null)
                return;
            // a province of "0" on the profile counts as an empty province
            boolean hasNotChanged = profile.getfName().equals(fName)
                    && profile.getmName().equals(mName)
                    && profile.getlName().equals(lName)
                    && profile.getDob().equals(dob)
                    && profile.getEmail().equals(email)
                    && profile.getCity().equals(city)
                    && profile.getIdNumber().equals(idno)
                    && profile.getResidenceCountry().equals(residence)
                    && profile.getAddress().equals(address)
                    && (profile.getProvince().equals(province) || profile.getProvince().equals("0") && province.equals(""))
                    && profile.getNationality().equals(nationality)
                    && profile.getTitle().equals(title);
            // An unchanged form stops here, before any validation message or request.
            if (hasNotChanged) {
                view.showYouDidntChangeAnything();
                return;
            }

            // Each check below runs even after an earlier one fails, so the view gets every
            // field's error at once; isValid only gathers the result.
            boolean isValid = true;

            // Outside South Africa a blank first name is an error; in South Africa, or for a
            // non-blank name, the value goes to isValidName instead.
            if (!AppConfig.isSouthAfrica() && !NullSafe.isNotBlank(fName)) {
                view.showNameErr(StringIds.err_input_empty);
                isValid = false;
            } else if (!EmailValidator.isValidName(fName)) {
                view.showNameErr(StringIds.err_name_contains_invalid_characters);
                isValid = false;
            }

            // The middle name is optional, so only a non-blank one is checked.
            if (NullSafe.isNotBlank(mName) && !EmailValidator.isValidMiddleName(mName)) {
                view.showMiddleNameErr(StringIds.err_middle_name_contains_invalid_characters);
                isValid = false;
            }

            if (!AppConfig.isSouthAfrica() && !NullSafe.isNotBlank(lName)) {
                view.showLastNameErr(StringIds.err_input_empty);
                isValid = false;
            } else if (!EmailValidator.isValidName(lName)) {
                view.showLastNameErr(StringIds.err_last_name_contains_invalid_characters);
                isValid = false;
            }

            if (!EmailValidator.isValidEmail(email)) {
                view.showEmailErr();
                isValid = false;
            }

            // A blank dob clears this.dob and shows the error here. The check on this.dob further
            // down decides isValid.
            if (NullSafe.isNotBlank(dob)) {
                // The parsed date is kept in this.dob for the age check further down.
                this.dob = DateUtils2.parseBirthDate(dob);
            } else {
                this.dob = null;
                view.showDobErr(false);
            }

            // In South Africa a blank city passes, since the pattern is matched only against a
            // non-blank city.
            if (!AppConfig.isSouthAfrica() && !NullSafe.isNotBlank(city)) {
                view.showCityErr(StringIds.err_input_empty);
                isValid = false;
            } else if (NullSafe.isNotBlank(city) && !EmailValidator.CITY_PATTERN.matcher(city).matches()) {
                view.showCityErr(StringIds.err_city_contains_invalid_characters);
                isValid = false;
            }

            if (!EmailValidator.isValidAddress(address)) {
                view.showAddressErr(StringIds.err_address_contains_invalid_characters);
                isValid = false;
            }

            // In South Africa an ID number is required; a blank one shows only this error, because
            // the next check skips blank values.
            if (AppConfig.isSouthAfrica() && !NullSafe.isNotBlank(idno)) {
                view.showIdNumberErr(StringIds.err_input_empty);
                isValid = false;
            }

            if (NullSafe.isNotBlank(idno) && !EmailValidator.isValidIdNumber(idno)) {
                view.showIdNumberErr(StringIds.err_id_not_valid);
                isValid = false;
            }

            // A blank dob arrives here with this.dob null and shows showDobErr(false) a second
            // time; true is passed only for a date that fails isOlderThan(dob, 18).
            if (this.dob == null) {
                view.showDobErr(false);
                isValid = false;
            } else if (!DateUtils2.isOlderThan(this.dob, 18)) {
                view.showDobErr(true);
                isValid = false;
            }

            if (!isValid)
                return;
        }
        // For a language-only update the stored first and last names are sent again, or empty
        // strings if no profile was fetched.
        String fnam = profile == null ? "" : profile.getfName();
        String lnam = profile == null ? "" : profile.getlName();
        // Saves use getApiVersion, while the fetch uses getApiV4V2; ProfileUpdateSubscriber turns
        // the response into view feedback.
        subscriptions.add(profileApi.setProfile(
                ApiVersionDetector.getApiVersion(),
                ((AppPreferences) session).getUsername(),
                ((AppPreferences) session).getToken(),
                !isSave ? null : title, isSave ? fName : fnam,
                isSave ? mName : null, isSave ? lName : lnam,
                isSave ? city : null, isSave ? dob : null,
                isSave ? email : null, isSave ? idno : null,
                isSave ? address : null, isSave ? province : null,
                isSave ? nationality : null, isSave ? residence : null, lang
        )
                .doOnSubscribe(new ShowLoadingOnSaveAction(this))
                .doOnTerminate(new HideLoadingOnSaveAction(this))
                .subscribe(new ProfileUpdateSubscriber(this)));
    }

}
