/*
 * Runs a profile-editing screen: it fills text fields from a user profile, validates the edited
 * values and sends them to the account API. setProfile fills the fields and keeps the phone number
 * used later by the change-password screen. onViewClicked dispatches on the tapped view's id to
 * change-password navigation, a date-of-birth picker, avatar editing or save. Save compares the
 * fields with presenter.profile, runs every field check and, only when all pass, subscribes to
 * setProfileV5 on a background scheduler, with results delivered on the main thread. The
 * ProfileErrorView methods write error text onto the matching input, and a broadcast receiver is
 * kept registered from onCreate to onDestroy.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.util.view.ViewUtils;

import app.modules.DrawableRes;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.di3.ViewIds;

import app.account.profile.BasicResponseSubscriber;
import app.account.profile.HideLoadingAction2;
import app.account.profile.ProfileErrorView;
import app.account.profile.ProfilePresenter2;
import app.account.profile.ShowLoadingAction2;

import app.auth.service.AuthService;
import app.authmodule.editaccount.listeners.EditAccountKeDobListener;
import app.authmodule.editaccount.listeners.EditAccountKeNavListener;
import app.authmodule.editaccount.listeners.EditAccountKeReceiver;
import app.authmodule.editaccount.listeners.EditAccountKeSaveListener;
import app.events.AppEvents;
import app.preferences.AppPreferences;
import app.ui.fragments.BaseFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.registration.util.DateUtils2;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Each show...Err method receives a string resource id, or a flag, and resolves it here into the
 * error text of one input field.
 */
@SuppressLint("NonConstantResourceId")

public class EditAccountKeFragment extends BaseFragment

        implements ProfileErrorView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;

    @BindView(R.id.tv_create_edit_avatar)
    public TextView tvCreateEditAvatar;

    @BindView(R.id.et_phone)
    public SettingsEditText etPhone;

    @BindView(R.id.et_name)
    public SettingsEditText etName;

    @BindView(R.id.et_last_name)
    public SettingsEditText etLastName;

    @BindView(R.id.et_dob)
    public SettingsEditText etDob;

    @BindView(R.id.et_email)
    public SettingsEditText etEmail;

    @BindView(R.id.et_postal_code)
    public SettingsEditText etPostalCode;

    @BindView(R.id.et_city)
    public SettingsEditText etCity;

    @BindView(R.id.et_middle_name)
    public SettingsEditText etMiddleName;

    @BindView(R.id.et_id_number)
    public SettingsEditText etIdNumber;

    @BindView(R.id.et_occupation)
    public SettingsEditText etOccupation;

    @BindView(R.id.et_village_street)
    public SettingsEditText etVillageStreet;

    @BindView(R.id.et_street_number)
    public SettingsEditText etStreetNumber;

    @BindView(R.id.et_block)
    public SettingsEditText etBlock;

    @BindView(R.id.et_county)
    public SettingsEditText etCounty;

    @BindView(R.id.et_sub_county)
    public SettingsEditText etSubCounty;

    @BindView(R.id.et_postal_address)
    public SettingsEditText etPostalAddress;

    @BindView(R.id.v_avatar_settings)
    public ViewGroup vAvatarSettings;

    @BindString(R.string.warn_close_without_saving)
    public String strWithoutSaving;

    @BindString(R.string.warn_lose_changes)
    public String strLoseChanges;

    @BindString(R.string.label_yes)
    public String strYes;

    @BindString(R.string.label_no)
    public String strNo;

    /**
     * Used only to colour the date picker: calendarColor for accent and OK, cancelCalendarColor
     * for Cancel.
     */
    @BindColor(DrawableRes.calendar_header_light)
    public int calendarColor;

    @BindColor(DrawableRes.cancel_calendar_light)
    public int cancelCalendarColor;

    @BindView(R.id.et_alternative_mobile_1)
    public SettingsEditText etAlternativeMobile1;

    @BindView(R.id.et_alternative_mobile_2)
    public SettingsEditText etAlternativeMobile2;

    /**
     * Created in onViewCreated because it needs a context; it is null before the view exists.
     */
    public DialogHelper confirmDialog;

    /**
     * The save branch reads its profile, view, dateOfBirth, preferences and service directly, so
     * it must be non-null by the time save is tapped.
     */
    public ProfilePresenter2 presenter;
    /** The date of birth picked in the calendar. */
    public Date dobDate;

    /**
     * One receiver per fragment instance. It is registered in onCreate and unregistered in
     * onDestroy against the same getActivity(), so those calls must stay paired: Android throws
     * when unregistering a receiver that is not registered.
     */
    public final BroadcastReceiver broadcastReceiver = new EditAccountKeReceiver(this);

    /**
     * Set by setProfile and passed to ChangePasswordFragment; it stays null if change-password is
     * tapped before any profile arrives.
     */
    public String phoneNumber;

    /**
     * Seeds the date picker's starting day; while it is null the picker opens on today.
     */
    public Date selectedDate;

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_edit_account_ke;
    }

    /**
     * Five flags, all false, returned as a new array on every call.
     */
    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        confirmDialog = new DialogHelper(getContext());
        // The toolbar's navigation (up) button is handled by EditAccountKeSaveListener rather than
        // a plain back press.
        toolbar.setNavigationOnClickListener(new EditAccountKeSaveListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter(AppEvents.AVATAR_HAS_CHANGED));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void showNameErr(int strId) {
        etName.setError(getResources().getString(strId));
    }

    @Override
    public void showMiddleNameErr(int strId) {
        etMiddleName.setError(getResources().getString(strId));
    }

    @Override
    public void showLastNameErr(int strId) {
        etLastName.setError(getResources().getString(strId));
    }

    @Override
    public void showIdNumberErr(int strId) {
        etIdNumber.setError(getResources().getString(strId));
    }

    /**
     * true selects the must-be-over-18 message and false selects the empty-input message, so the
     * same field shows either problem.
     */
    @Override
    public void showDobErr(boolean presenterCall) {
        etDob.setError(getString(presenterCall ? StringIds.err_be_over_18_years_old : StringIds.err_input_empty));
    }

    @Override
    public void showEmailErr() {
        etEmail.setError(getString(StringIds.err_email_is_not_correct));
    }

    @Override
    public void showOccupationError(int strId) {
        etOccupation.setError(getResources().getString(strId));
    }

    @Override
    public void showVillageStreetError(int strId) {
        etVillageStreet.setError(getResources().getString(strId));
    }

    @Override
    public void showStreetNumberError(int strId) {
        etStreetNumber.setError(getResources().getString(strId));
    }

    @Override
    public void showBlockError(int strId) {
        etBlock.setError(getResources().getString(strId));
    }

    @Override
    public void showCityErr(int strId) {
        etCity.setError(getResources().getString(strId));
    }

    @Override
    public void showCountyError(int strId) {
        etCounty.setError(getResources().getString(strId));
    }

    @Override
    public void showSubCountyError(int strId) {
        etSubCounty.setError(getResources().getString(strId));
    }

    @Override
    public void showPostalAddressError(int strId) {
        etPostalAddress.setError(getResources().getString(strId));
    }

    @Override
    public void showPostalCodeError(int strId) {
        etPostalCode.setError(getResources().getString(strId));
    }

    @Override
    public void showYouDidntChangeAnything() {
        ViewUtils.showMessage(getContext(), StringIds.you_didnt_change);
    }

    @Override
    public void showUpdatedSuccess() {
        // The cast requires the host activity to be a BaseNavActivity; after the toast it pops
        // back to the home screen.
        ViewUtils.showMessageText(getContext(), getString(StringIds.msg_profile_saved));
        ((BaseNavActivity) contentListener).popToHome();
    }

    @Override
    public void closeWithoutSavingDialog(boolean isBack) {
        // true goes back at once; false shows a yes/no confirmation about losing changes, whose
        // answer is handled by EditAccountKeNavListener.
        if (isBack) {
            getActivity().onBackPressed();
        } else {
            confirmDialog.showYesNoDialog(strWithoutSaving, strLoseChanges, strYes, strNo,
                    true, true, false);
            confirmDialog.yesNoCallback = new EditAccountKeNavListener(this);
        }
    }

    @Override
    public void setProfile(UserProfile model, String phoneNumber) {
        // Kept so the change-password branch can pass the number on; the phone field shows the
        // same value.
        this.phoneNumber = phoneNumber;
        etPhone.setText(phoneNumber);
        etName.setText(model.getfName());
        etMiddleName.setText(model.getmName());
        etLastName.setText(model.getlName());
        etIdNumber.setText(model.getIdNumber());
        etDob.setText(model.getDob());
        etOccupation.setText(model.getOccupation());
        etVillageStreet.setText(model.getStreetName());
        etStreetNumber.setText(model.getStreetNumber());
        etBlock.setText(model.getAddressBlock());
        etCity.setText(model.getCity());
        etCounty.setText(model.getCounty());
        etSubCounty.setText(model.getSubCounty());
        etPostalAddress.setText(model.getPostalAddress());
        etPostalCode.setText(model.getPostalCode());
        etEmail.setText(model.getMail());
        etAlternativeMobile1.setText(model.getPhone1());
        etAlternativeMobile2.setText(model.getPhone2());
    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean shouldDisplayAvatarSettings, String avatarUrl, String username) {
        vAvatarSettings.setVisibility(shouldDisplayAvatarSettings ? View.VISIBLE : View.GONE);
        // The label depends only on avatarUrl, for example a blank or null URL shows the
        // create-avatar text and any non-blank URL shows the edit-avatar text.
        tvCreateEditAvatar.setText(getString(NullSafe.isNotBlank(avatarUrl) ? StringIds.edit_avatar : StringIds.create_avatar));

        ViewUtils.loadAvatar(profile, avatarUrl, username, imgAvatar);
    }

    @OnClick({R.id.ll_change_pwd, R.id.img_save, R.id.et_dob, R.id.rl_dob,
            R.id.tv_create_edit_avatar, R.id.img_avatar})
    public void onViewClicked(View v) {
        // Ids are compared against ViewIds constants, so each id listed in @OnClick needs a
        // matching case here or a tap on it does nothing.
        switch (v.getId()) {
            case ViewIds.ll_change_pwd:
                hideKeyboard();
                HostActivity host = contentListener;
                ChangePasswordFragment passwordFragment = ChangePasswordFragment.newInstance(phoneNumber);
                FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
                // When the host has no navigator the tap is silently ignored.
                if (navigator != null) {
                    navigator.openFragment(passwordFragment);
                }
                break;
            case ViewIds.et_dob:
            case ViewIds.rl_dob:
                // Reopening the picker starts at selectedDate when one is set, so the user
                // continues from the chosen day rather than today.
                Calendar cal = selectedDate != null ? DateUtils2.toCalendar(selectedDate)
                        : Calendar.getInstance();
                // Calendar.MONTH is zero-based and goes to the picker unchanged, for example March
                // 5 is passed as month 2, day 5.
                DatePickerDialog dp = DatePickerDialog.newInstance(new EditAccountKeDobListener(this),
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dp.setVersion(DatePickerDialog.Version.VERSION_2);
                dp.setCancelColor(cancelCalendarColor);
                // Limits selection to today or earlier; the 18-year rule is enforced later on
                // save, not by the picker.
                dp.setMaxDate(Calendar.getInstance());
                dp.setAccentColor(calendarColor);
                dp.setOkColor(calendarColor);
                dp.show(getActivity().getSupportFragmentManager(), "DatePicker");
                break;
            case ViewIds.img_save:
                hideKeyboard();
                ProfilePresenter2 presenter = this.presenter;
                // Each value is read once here; the comparison, the validation and the request
                // below all use these same snapshots.
                String firstName = etName.getTxt();
                String middleName = etMiddleName.getTxt();
                String lastName = etLastName.getTxt();
                String idNumber = etIdNumber.getTxt();
                String dob = etDob.getTxt();
                String occupation = etOccupation.getTxt();
                String villageStreet = etVillageStreet.getTxt();
                String streetNumber = etStreetNumber.getTxt();
                String block = etBlock.getTxt();
                String city = etCity.getTxt();
                String county = etCounty.getTxt();
                String subCounty = etSubCounty.getTxt();
                String postalAddress = etPostalAddress.getTxt();
                String postalCode = etPostalCode.getTxt();
                String email = etEmail.getTxt();
                String alternativeMobile1 = etAlternativeMobile1.getTxt();
                String alternativeMobile2 = etAlternativeMobile2.getTxt();
                // With no loaded profile this branch does nothing at all: no check, no message and
                // no request. In the comparison the profile's getters are the receivers of equals,
                // so each must return non-null, while the field values may differ freely.
                UserProfile profile = presenter.profile;
                if (profile != null) {
                    // Nothing was edited: report it instead of sending a request.
                    if (profile.getfName().equals(firstName) && profile.getmName().equals(middleName)
                            && profile.getlName().equals(lastName)
                            && profile.getIdNumber().equals(idNumber) && profile.getDob().equals(dob)
                            && profile.getOccupation().equals(occupation)
                            && profile.getStreetName().equals(villageStreet)
                            && profile.getStreetNumber().equals(streetNumber)
                            && profile.getAddressBlock().equals(block)
                            && profile.getCity().equals(city) && profile.getCounty().equals(county)
                            && profile.getSubCounty().equals(subCounty)
                            && profile.getPostalAddress().equals(postalAddress)
                            && profile.getPostalCode().equals(postalCode)
                            && profile.getMail().equals(email)
                            && profile.getPhone1().equals(alternativeMobile1)
                            && profile.getPhone2().equals(alternativeMobile2)) {
                        // Reported through the presenter's view, and the method returns early so
                        // none of the validation below runs.
                        presenter.view.showNoChanges();
                        return;
                    }
                    // valid takes its first value from the first-name check, and every later check
                    // can only turn it false. Errors are therefore collected rather than stopped
                    // at the first, for example a blank first name plus a bad email shows both
                    // errors and sends nothing.
                    boolean hasFirstName = NullSafe.isNotBlank(firstName);
                    boolean valid;
                    if (!hasFirstName) {
                        presenter.view.showNameError(StringIds.err_input_empty);
                        valid = false;
                    } else if (EmailValidator.isValidName(firstName)) {
                        valid = true;
                    } else {
                        presenter.view.showNameError(StringIds.err_name_contains_invalid_characters);
                        valid = false;
                    }
                    // The middle name is optional: blank passes, and only a non-blank value is
                    // checked for characters.
                    if (NullSafe.isNotBlank(middleName) && !EmailValidator.isValidName(middleName)) {
                        presenter.view.showMiddleNameError(StringIds.err_middle_name_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(lastName)) {
                        presenter.view.showLastNameError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidName(lastName)) {
                        presenter.view.showLastNameError(StringIds.err_last_name_contains_invalid_characters);
                        valid = false;
                    }
                    // The ID number and occupation use isAlphanumeric, while the three address
                    // fields below use isValidAddress and the place names use isValidPlaceName.
                    if (!NullSafe.isNotBlank(idNumber)) {
                        presenter.view.showIdNumberError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isAlphanumeric(idNumber)) {
                        presenter.view.showIdNumberError(StringIds.err_idnumber_contains_invalid_characters);
                        valid = false;
                    }
                    // Parse the typed date only when none was picked yet.
                    if (presenter.dateOfBirth == null) {
                        // Once presenter.dateOfBirth is set it is reused on every later save, so
                        // the typed text is parsed only while no date is stored.
                        if (NullSafe.isNotBlank(dob)) {
                            presenter.dateOfBirth = DateUtils2.parseBirthDatePost(dob);
                        } else {
                            presenter.view.showDobError(false);
                            valid = false;
                        }
                    }
                    // A blank or unparseable date ends up null here and gets the empty-input
                    // error. A stored date is then checked for age, for example someone born 17
                    // years and 11 months ago fails and gets the over-18 error.
                    Date dateOfBirth = presenter.dateOfBirth;
                    if (dateOfBirth == null) {
                        presenter.view.showDobError(false);
                        valid = false;
                    } else if (!DateUtils2.isOlderThan(dateOfBirth, 18)) {
                        presenter.view.showDobError(true);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(occupation)) {
                        presenter.view.showOccupationError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isAlphanumeric(occupation)) {
                        presenter.view.showOccupationError(StringIds.err_occupation_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(villageStreet)) {
                        presenter.view.showVillageStreetError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidAddress(villageStreet)) {
                        presenter.view.showVillageStreetError(StringIds.err_address_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(streetNumber)) {
                        presenter.view.showStreetNumberError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidAddress(streetNumber)) {
                        presenter.view.showStreetNumberError(StringIds.err_street_number_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(block)) {
                        presenter.view.showBlockError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidAddress(block)) {
                        presenter.view.showBlockError(StringIds.err_block_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(postalAddress)) {
                        presenter.view.showPostalAddressError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidAddress(postalAddress)) {
                        presenter.view.showPostalAddressError(StringIds.err_postal_address_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(city)) {
                        presenter.view.showCityError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidPlaceName(city)) {
                        presenter.view.showCityError(StringIds.err_city_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(county)) {
                        presenter.view.showCountyError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidPlaceName(county)) {
                        presenter.view.showCountyError(StringIds.err_county_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(subCounty)) {
                        presenter.view.showSubCountyError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isValidPlaceName(subCounty)) {
                        presenter.view.showSubCountyError(StringIds.err_subcounty_contains_invalid_characters);
                        valid = false;
                    }
                    if (!NullSafe.isNotBlank(postalCode)) {
                        presenter.view.showPostalCodeError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!EmailValidator.isAlphanumeric(postalCode)) {
                        presenter.view.showPostalCodeError(StringIds.err_postal_code_contains_invalid_characters);
                        valid = false;
                    }
                    // The email is optional in the same way as the middle name: it is checked only
                    // when non-blank.
                    if (NullSafe.isNotBlank(email) && !EmailValidator.isValidEmail(email)) {
                        presenter.view.showEmailError();
                        valid = false;
                    }
                    // Reached with valid still true only if every check above passed.
                    if (valid) {
                        AuthService authService = presenter.authService;
                        // Both the token and the user id come from the preferences object, which
                        // must be an AppPreferences for these casts to succeed.
                        String accessToken = ((AppPreferences) presenter.preferences).getToken();
                        String accountId = ((AppPreferences) presenter.preferences).getUser().getUserId();
                        Date savedDob = presenter.dateOfBirth;
                        SimpleDateFormat defaultFormat = DateUtils2.birthDateFormat;
                        String formattedDob;
                        // The stored date is sent in the ISO format, not the display format used
                        // in the field; a null date, or an empty formatted result, is sent as "".
                        if (savedDob == null || !NullSafe.isNotBlank(formattedDob = DateUtils2.isoDateFormat.format(savedDob))) {
                            formattedDob = "";
                        }
                        // Runs the request on the io scheduler and delivers results on the main
                        // thread. Loading is shown on subscribe and hidden on termination, whether
                        // the request succeeds or fails, and BasicResponseSubscriber receives the
                        // outcome.
                        Subscription subscription = authService.authUserApi.setProfileV5("v5", accountId, accessToken, firstName, middleName,
                                lastName, idNumber, formattedDob, occupation, villageStreet, streetNumber, block, city,
                                county, subCounty, postalAddress, postalCode, email, alternativeMobile1, alternativeMobile2)
                                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ShowLoadingAction2(presenter)).doOnTerminate(new HideLoadingAction2(presenter))
                                .subscribe(new BasicResponseSubscriber(presenter));
                        // Kept in the presenter's subscriptions collection alongside its other
                        // requests.
                        presenter.subscriptions.add(subscription);
                    }
                }
                break;
            case ViewIds.img_avatar:
            case ViewIds.tv_create_edit_avatar:
                HostActivity avatarHost = contentListener;
                // A new avatar editor is created on every tap and, as above, nothing opens when
                // the navigator is null.
                EditAvatarFragment avatarFragment = new EditAvatarFragment();
                FragmentNavigator avatarNavigator = ((BaseNavActivity) avatarHost).navigator;
                if (avatarNavigator != null) {
                    avatarNavigator.openFragment(avatarFragment);
                }
                break;
        }
    }

    // Moves focus to the root layout and hides the soft keyboard.
    public final void hideKeyboard() {
        // Focus moves to the root first, when there is one, so no input field keeps it while the
        // keyboard is hidden.
        if (parentLayout != null) parentLayout.requestFocus();
        ViewUtils.hideKeyboard(parentLayout);
    }

}
