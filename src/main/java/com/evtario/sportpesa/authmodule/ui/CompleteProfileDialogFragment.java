/*
 * Shows a dialog that asks for the profile fields still missing: first name, last name and date of
 * birth. setProfile hides the fields the profile already has; on save, onViewClicked validates the
 * shown fields against presenter.userProfile, reports problems through the presenter's view, and
 * when all pass subscribes to a repository save that shows and hides loading around the request.
 * On success showUpdatedSuccess shows a toast, opens a menu action on the host activity and
 * dismisses the dialog.
 */
package com.evtario.sportpesa.authmodule.ui;

import com.evtario.sportpesa.ke.R;

import app.core.modules.auth.ColorIds;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.util.view.ViewUtils;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.account.profile.AvatarView;
import app.account.profile.HideLoadingOnUiAction;
import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfileSaveSubscriber;
import app.account.profile.ShowLoadingOnFetchAction;
import app.auth.ui.listeners.CompleteProfileMarker;
import app.auth.ui.listeners.DialogDismissRunnable;
import app.auth.ui.listeners.DobDateSetListener;
import app.preferences.AppPreferences;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.DateUtils2;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;

import java.util.Calendar;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class CompleteProfileDialogFragment extends BaseDialogFragment implements AvatarView {

    @BindView(R.id.et_first_name) public SettingsEditText etFirstName;
    @BindView(R.id.et_last_name) public SettingsEditText etLastName;
    @BindView(R.id.et_dob) public SettingsEditText etDob;

    /**
     * These colors tint the date picker's header, accent, OK and cancel buttons.
     */
    @BindColor(ColorIds.calendar_header_light) public int calendarColor;
    @BindColor(ColorIds.cancel_calendar_light) public int cancelCalendarColor;

    /**
     * Set in onAttach only when the host implements CompleteProfileMarker; otherwise it stays
     * null.
     */
    public CompleteProfileMarker listener2;

    public ProfilePresenter3 presenter;

    /**
     * When null the date picker opens on today's date, otherwise on this date.
     */
    public Date selectedDate;


    @Override public int layoutResId() {
        return LayoutRes.fragment_complete_profile;
    }


    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CompleteProfileMarker) {
            listener2 = (CompleteProfileMarker) context;
        }
    }


    /**
     * A blank value, or a date of birth equal to the text "Invalid date", counts as missing and
     * leaves that field visible; imageBase64 is not used. The save path repeats the same checks,
     * so the shown fields and the validated fields agree.
     */
    @Override public void setProfile(UserProfile profile, String imageBase64) {
        boolean hasName = NullSafe.isNotBlank(profile.getfName());
        boolean hasLastName = NullSafe.isNotBlank(profile.getlName());
        boolean hasDob = NullSafe.isNotBlank(profile.getDob()) &&
                !profile.getDob().equals("Invalid date");

        etFirstName.setVisibility(hasName ? View.GONE : View.VISIBLE);
        etLastName.setVisibility(hasLastName ? View.GONE : View.VISIBLE);
        etDob.setVisibility(hasDob ? View.GONE : View.VISIBLE);
    }


    @Override public void refreshAvatar(UserProfile profile,
                                           boolean meHaveNewAvatar,
                                        String newAvatarUrl,
                                        String initialsIfThereIsNoAvatar
    ) {
        // do nothing
    }


    /**
     * err is a string resource id, resolved here and shown as the field's error.
     */
    @Override public void showNameErr(int err) {
        etFirstName.setError(getResources().getString(err));
    }


    /**
     * The middle-name, e-mail, address, city, ID-number and other empty callbacks do nothing
     * because this dialog has none of those inputs.
     */
    @Override public void showMiddleNameErr(int err) {

    }


    @Override public void showLastNameErr(int err) {
        etLastName.setError(getResources().getString(err));
    }


    /**
     * true shows the must-be-over-18 message and false the empty-input message.
     */
    @Override public void showDobErr(boolean b) {
        etDob.setError(getString(b
                ? StringIds.err_be_over_18_years_old
                : StringIds.err_input_empty
        ));
    }


    @Override public void showEmailErr() {

    }


    @Override public void showAddressErr(int err) {

    }


    @Override public void showCityErr(int err) {

    }


    @Override public void showIdNumberErr(int err) {

    }


    @Override public void showYouDidntChangeAnything() {

    }


    /**
     * The cast requires the host to be a MainActivity that implements CompleteProfileMarker; it
     * then opens the pt_transfer_chips menu action.
     */
    @Override public void showUpdatedSuccess() {
        ViewUtils.showToast(getContext(), getString(StringIds.msg_profile_saved));
        ((MainActivity) listener2).openMenuAction("pt_transfer_chips");
        // Dismissal waits 100 ms on a Handler tied to the current thread's looper, after the toast
        // and menu action have been issued.
        new Handler().postDelayed(new DialogDismissRunnable(this), 100);
    }


    @Override public void closeWithoutSavingDialog(boolean b) {

    }


    /**
     * One handler serves the close icon, the date field and the save button, told apart by view
     * id; any other id is treated as the save button.
     */
    @OnClick public void onViewClicked(View source) {
        int id = source.getId();
        if (id == ViewIds.img_close) {
            if (!isVisible()) return;
            dismiss();
        }
        else if (id == ViewIds.et_dob) {
            // The picker opens on the previously chosen date if there is one, else today, and
            // reports its result to DobDateSetListener.
            Calendar mCalendar;
            if (selectedDate != null) mCalendar = DateUtils2.toCalendar(selectedDate);
            else mCalendar = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    new DobDateSetListener(this),
                    mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH)
            );
            dpd.setVersion(DatePickerDialog.Version.VERSION_2);
            dpd.setCancelColor(cancelCalendarColor);
            // Capping the date at today blocks future birth dates; the 18-year rule is checked
            // only at save.
            dpd.setMaxDate(Calendar.getInstance());
            dpd.setAccentColor(calendarColor);
            dpd.setOkColor(calendarColor);
            dpd.show(getActivity().getSupportFragmentManager(), "DatePicker");
        }
        else { /* R.id.btn_action */
            // Focus moves to the parent layout before the keyboard is hidden, so no input field
            // keeps focus.
            if (parentLayout != null) parentLayout.requestFocus();
            ViewUtils.hideKeyboard(parentLayout);
            ProfilePresenter3 profilePresenter = presenter;
            String firstName = etFirstName.getTxt();
            String lastName = etLastName.getTxt();
            String dob = etDob.getTxt();
            UserProfile profile = profilePresenter.userProfile;
            // Without a loaded profile there is nothing to compare against, so the tap returns
            // without validation or a message.
            if (profile == null) return;

            // only the fields still missing from the profile are validated and sent
            boolean hasName = NullSafe.isNotBlank(profile.getfName());
            boolean hasLastName = NullSafe.isNotBlank(profile.getlName());
            boolean hasDob = NullSafe.isNotBlank(profile.getDob()) &&
                    !profile.getDob().equals("Invalid date");

            // valid starts true and each failed check only sets it false, so every bad field shows
            // its error in the same pass instead of stopping at the first.
            boolean valid = true;
            if (!hasName) {
                if (!NullSafe.isNotBlank(firstName)) {
                    profilePresenter.view.showNameErr(StringIds.err_input_empty);
                    valid = false;
                } else if (!EmailValidator.isValidName(firstName)) {
                    profilePresenter.view
                            .showNameErr(StringIds.err_name_contains_invalid_characters);
                    valid = false;
                }
            }
            if (!hasLastName) {
                if (!NullSafe.isNotBlank(lastName)) {
                    profilePresenter.view.showLastNameErr(StringIds.err_input_empty);
                    valid = false;
                } else if (!EmailValidator.isValidName(lastName)) {
                    profilePresenter.view
                            .showLastNameErr(StringIds.err_last_name_contains_invalid_characters);
                    valid = false;
                }
            }
            if (!hasDob) {
                // A blank entry clears the date the presenter holds, so the checks below fail it.
                if (NullSafe.isNotBlank(dob)) {
                    profilePresenter.dob = DateUtils2.parseBirthDate(dob);
                } else {
                    profilePresenter.dob = null;
                    profilePresenter.view.showDobErr(false);
                }
                Date birthDate = profilePresenter.dob;
                if (birthDate == null) {
                    profilePresenter.view.showDobErr(false);
                    valid = false;
                } else if (!DateUtils2.isOlderThan(birthDate, 18)) {
                    profilePresenter.view.showDobErr(true);
                    valid = false;
                }
            }

            // Only the slots for fields the dialog asked for carry values; every other argument is
            // null. Example: a profile with a first name but no last name or date of birth sends
            // lastName and the typed dob text, with firstName null. The subscription joins the
            // presenter's subscriptions, and loading is shown on subscribe and hidden when the
            // stream completes or errors.
            if (valid) {
                profilePresenter.subscriptions.add(profilePresenter.repository.setProfile(
                        ApiVersionDetector.getApiVersion(),
                        ((AppPreferences) profilePresenter.preferences).getUsername(),
                        ((AppPreferences) profilePresenter.preferences).getToken(),
                        null,
                        !hasName && NullSafe.isNotBlank(firstName) ? firstName : null,
                        null,
                        !hasLastName && NullSafe.isNotBlank(lastName) ? lastName : null,
                        null,
                        !hasDob ? dob : null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                ).doOnSubscribe(new ShowLoadingOnFetchAction(profilePresenter))
                        .doOnTerminate(new HideLoadingOnUiAction(profilePresenter))
                        .subscribe(new ProfileSaveSubscriber(profilePresenter)));
            }
        }
    }
}
