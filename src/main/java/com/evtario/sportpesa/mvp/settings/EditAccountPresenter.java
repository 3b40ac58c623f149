/*
 * Loads the signed-in user's profile into an edit form and sends changes back through
 * AuthRepository. The constructor injects the repository and preferences, then requests the
 * profile only when the preferences report an authenticated user. The loaded profile is kept in
 * prof, with an "Invalid date" birth date turned into an empty string, before it goes to the view.
 * onSaveClick and onBackClick compare the form values with prof and return at once while it is
 * still null. birthDate is shared between setBirthDate and the checks in onSaveClick.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.settings.ProfileResponse;
import com.evtario.sportpesa.data.models.settings.UserProfile;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.DateUtils;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.ValidationUtils;

import java.util.Date;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Logic for the edit account screen.
 * Here the user profile is loaded and set on the view for updating.
 */
public class EditAccountPresenter extends BaseMvpPresenter<EditAccountView> {
    /**
     * Birth-date text that getProfile treats as no date and replaces with an empty string.
     */
    private static final String INVALID_DATE = "Invalid date";

    @Inject AuthRepository repository;
    @Inject Preferences pref;
    /**
     * Profile as last loaded; it is null until getProfile's onNext receives one, and the save and
     * back handlers do nothing while it is null.
     */
    private UserProfile prof;
    private Date birthDate;

    public EditAccountPresenter() {
        // Injection must come first: pref and repository are null until this call, and the next
        // line reads pref.
        SportpesaApplication.getAppComponent().inject(this);
        if (pref.isAuthenticated()) getProfile();
    }

    private void getProfile() {
        compositeSubscription.a(repository
                .getProfile(pref.getUsername(), pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<ProfileResponse>() {
                    @Override
                    public void onNext(ProfileResponse response) {
                        if (response != null && response.getProfile() != null) {
                            prof = response.getProfile();
                            // Blanking the placeholder lets the form show an empty birth date, and
                            // makes the unchanged-field checks in onSaveClick and onBackClick
                            // compare against an empty string rather than the placeholder.
                            if (prof.getDob().equals(INVALID_DATE)) prof.setDob("");
                            getViewState().setProfile(response.getProfile(), pref.getUsername());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the inherited handleResponseError; prof keeps its
                        // previous value.
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    public void onSaveClick(String fName, String mName, String lName,
                            String email, String dob, String city,
                            String pass, boolean doValidation) {

        // These copies are what the save request sends when doValidation is true; when it is
        // false, the stored profile values go instead.
        String firstName = fName;
        String middleName = mName;
        String lastName = lName;
        String emailStr = email;
        String dobStr = dob;
        String cityStr = city;

        if (prof == null) return;
        if (doValidation) {
            if (prof == null) return;
            // If all six fields equal the loaded profile, nothing is saved and the view is told
            // so; for example, an unchanged form with only a password typed stops here, because
            // pass is not compared.
            if (prof.getfName().equals(fName) &&
                    prof.getmName().equals(mName) &&
                    prof.getlName().equals(lName) &&
                    prof.getDob().equals(dob) &&
                    prof.getEmail().equals(email) &&
                    prof.getCity().equals(city)) {
                getViewState().showYouDidntChangeAnything();
                return;
            }

            // Every check below runs even after one fails, so the view can mark all bad fields at
            // once; the flag is read only at the end.
            boolean areFieldsOk = true;
            if (!PrimitiveTypeUtils.isStringOk(fName)) {
                areFieldsOk = false;
                getViewState().showNameErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyLetters(fName)) {
                areFieldsOk = false;
                getViewState().showNameErr(R.string.err_name_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(mName)) {
                areFieldsOk = false;
                getViewState().showMiddleNameErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyLetters(mName)) {
                areFieldsOk = false;
                getViewState().showMiddleNameErr(R.string.err_middle_name_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(lName)) {
                areFieldsOk = false;
                getViewState().showLastNameErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyLetters(lName)) {
                areFieldsOk = false;
                getViewState().showLastNameErr(R.string.err_last_name_contains_invalid_characters);
            }

            // There is no separate empty check here; an empty email is left to isValidEmail.
            if (!ValidationUtils.isValidEmail(email)) {
                areFieldsOk = false;
                getViewState().showEmailErr();
            }

            // birthDate is reassigned only for a non-empty dob; an empty dob is rejected here, and
            // otherwise the null check below decides.
            if (PrimitiveTypeUtils.isStringOk(dob)) {
                birthDate = DateUtils.getBirthDate(dob);
            } else {
                areFieldsOk = false;
                getViewState().showDobErr(false);
            }

            if (!PrimitiveTypeUtils.isStringOk(city)) {
                areFieldsOk = false;
                getViewState().showCityErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isValidCity(city)) {
                areFieldsOk = false;
                getViewState().showCityErr(R.string.err_city_contains_invalid_characters);
            }

            // A null birthDate, whether the parse gave none or no date was ever set, leads to
            // showDobErr(false); a date under 18 years leads to showDobErr(true).
            if (birthDate == null) {
                areFieldsOk = false;
                getViewState().showDobErr(false);
            } else if (!DateUtils.isAgeOver18(birthDate)) {
                areFieldsOk = false;
                getViewState().showDobErr(true);
            }

            if (!areFieldsOk) return;
        }

        // Reached only after validation passes or when doValidation is false; in the latter case
        // only pass comes from the arguments, and the other six values are the loaded profile's,
        // so nothing else changes.
        compositeSubscription.a(repository
                .setProfile(pref.getUsername(), pref.getAccessToken(),
                        null,
                        doValidation ? firstName : prof.getfName(),
                        doValidation ? middleName : prof.getmName(),
                        doValidation ? lastName : prof.getlName(),
                        doValidation ? cityStr : prof.getCity(),
                        doValidation ? dobStr : prof.getDob(),
                        doValidation ? emailStr : prof.getEmail(),
                        null, null, null, null, null, pass)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        // Success is shown for any non-null response; its contents are not
                        // inspected here.
                        if (response != null) getViewState().showUpdatedSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * onSaveClick overwrites this value whenever validation runs with a non-empty dob, so a date
     * set here reaches the age check only when that parse is skipped.
     */
    public void setBirthDate(Date date) {
        this.birthDate = date;
    }

    public void onBackClick(String fName, String mName, String lName, String email,
                            String dob, String city) {
        if (prof == null) return;
        // Passes true when every field equals the loaded profile and false when any differs; the
        // password is not part of this comparison.
        if (prof.getfName().equals(fName) &&
                prof.getmName().equals(mName) &&
                prof.getlName().equals(lName) &&
                prof.getDob().equals(dob) &&
                prof.getEmail().equals(email) &&
                prof.getCity().equals(city)) {
            getViewState().closeWithoutSavingDialog(true);
        } else {
            getViewState().closeWithoutSavingDialog(false);
        }
    }
}
