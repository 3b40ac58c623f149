/*
 * Edit form for the user's profile. The presenter fills the fields through setProfile. Save and
 * back both hand the six editable texts to the presenter. It replies with errors on single fields,
 * a success toast that closes the screen, a notice that nothing changed, or a request to confirm
 * leaving. The birth date is picked in a date picker, written into its field as day/month/year and
 * kept as a Date that the presenter also gets. The change-password row opens
 * ChangePasswordFragment with the username received in setProfile.
 */
package com.evtario.sportpesa.ui.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.settings.UserProfile;
import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;
import com.evtario.sportpesa.mvp.settings.EditAccountView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.DateUtils;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.dialogs.CommonDialog;
import com.evtario.sportpesa.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class EditAccountFragment extends BaseFragment implements EditAccountView {

    /**
     * Null until a date is picked, and used to open the picker on that date. setProfile does not
     * set it, so the picker starts at today even when a date of birth was loaded.
     */
    private Date birthDate;
    private CommonDialog dialog;
    /**
     * Set only by setProfile and passed on as the number for the change-password screen. It is
     * null if that row is tapped before the profile arrives.
     */
    private String username;

    @BindView(R.id.et_name)
    SettingsEditText etName;

    @BindView(R.id.et_middle_name)
    SettingsEditText etMiddleName;

    @BindView(R.id.et_last_name)
    SettingsEditText etLastName;

    @BindView(R.id.et_dob)
    SettingsEditText etDob;

    @BindView(R.id.et_email)
    SettingsEditText etEmail;

    @BindView(R.id.et_city)
    SettingsEditText etCity;

    @BindView(R.id.et_phone)
    SettingsEditText etPhone;

    @BindView(R.id.img_pwd)
    ImageView imgPwd;

    @BindView(R.id.img_phone)
    ImageView imgPhone;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindString(R.string.label_yes)
    String strYes;

    @BindString(R.string.label_no)
    String strNo;

    @BindString(R.string.warn_close_without_saving)
    String strWithoutSaving;

    @BindString(R.string.warn_lose_changes)
    String strLoseChanges;

    @BindColor(R.color.calendar_header)
    int calendarColor;

    @BindColor(R.color.cancel_calendar)
    int cancelCalendarColor;

    @BindColor(R.color.white)
    int clrWhite;

    EditAccountPresenter presenter;

    public static EditAccountFragment newInstance() {
        return new EditAccountFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_edit_account;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once per view. Its callback is set again each time closeWithoutSavingDialog asks
        // the user.
        dialog = new CommonDialog(getContext());
        toolbar.setNavigationOnClickListener(view1 -> {
            // Back does not close the screen directly. The current texts go to the presenter,
            // which decides what happens next.
            hideKeyboard();
            presenter.onBackClick(etName.getTxt(), etMiddleName.getTxt(),
                    etLastName.getTxt(), etEmail.getTxt(), etDob.getTxt(),
                    etCity.getTxt());
        });
    }

    @OnClick({R.id.et_dob, R.id.img_save, R.id.ll_change_pwd, R.id.ll_dob})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_save:
                // Focus and the keyboard are cleared before the texts are read. The same is done
                // on back and before opening the change-password screen.
                hideKeyboard();
                presenter.onSaveClick(etName.getTxt(), etMiddleName.getTxt(),
                        etLastName.getTxt(), etEmail.getTxt(), etDob.getTxt(),
                        etCity.getTxt(), null, true);
                break;

            // Both the date field and its row open the picker. It starts on the last picked date,
            // or on today.
            case R.id.et_dob:
            case R.id.ll_dob:
                Calendar calendar;
                if(birthDate != null) calendar = DateUtils.dateToCalendar(birthDate);
                else calendar = Calendar.getInstance();
                DatePickerDialog pickerDialog = DatePickerDialog.a(
                        (view1, year, monthOfYear, dayOfMonth) -> {
                            StringBuilder sb = new StringBuilder();
                            sb.append(DateUtils.twoDigits(dayOfMonth)).append("/");
                            sb.append(DateUtils.twoDigits(monthOfYear + 1)).append("/");
                            sb.append(year);
                            etDob.setText(sb.toString());
                            birthDate =  DateUtils.getBirthDate(sb.toString());
                            presenter.setBirthDate(birthDate);
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                pickerDialog.n();
                pickerDialog.d(cancelCalendarColor);
                pickerDialog.b(Calendar.getInstance());
                pickerDialog.b(calendarColor);
                pickerDialog.c(calendarColor);
                pickerDialog.show(getActivity().getFragmentManager(), "DatePicker");
                break;

            case R.id.ll_change_pwd:
                hideKeyboard();
                fragmentPushListener.pushFragment(
                        ChangePasswordFragment.newInstance(username));
                break;

        }
    }

    private void hideKeyboard() {
        // flParent is inherited from BaseFragment. Focus is cleared from all views first so that
        // no field keeps the cursor once the keyboard is hidden.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }


    @Override
    public void setProfile(UserProfile profile, String username) {
        // The username is shown in the phone field and kept for the change-password screen. The
        // date of birth is set as text only, and birthDate is not touched.
        this.username = username;
        etPhone.setText(username);
        etName.setText(profile.getfName());
        etMiddleName.setText(profile.getmName());
        etLastName.setText(profile.getlName());
        etDob.setText(profile.getDob());
        etEmail.setText(profile.getEmail());
        etCity.setText(profile.getCity());
    }

    @Override
    public void showNameErr(int msg_id) {
        etName.setError( getString(msg_id));
    }

    @Override
    public void showMiddleNameErr(int msg_id) {
        etMiddleName.setError( getString(msg_id));
    }

    @Override
    public void showLastNameErr(int msg_id) {
        etLastName.setError( getString(R.string.err_input_empty));
    }

    @Override
    public void showEmailErr() {
        etEmail.setError( getString(R.string.err_email_is_not_correct));
    }

    @Override
    public void showCityErr(int msg_id) {
        etCity.setError( getString(msg_id));
    }

    @Override
    public void showDobErr(boolean over18) {
        // The empty-input message is the default. A true over18 flag switches to the age
        // requirement message.
        int id = R.string.err_input_empty;
        if(over18) id = R.string.err_be_over_18_years_old;
        etDob.setError( getString(id));
    }

    @Override
    public void showUpdatedSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
        // Success always closes the screen after the toast.
        fragmentPushListener.popFragment();
    }

    @Override
    public void closeWithoutSavingDialog(boolean exit) {
        // When exit is true, the screen leaves at once through the activity's back handling. When
        // it is false, the user is asked first, and only Yes leaves; the No callback does nothing
        // here.
        if(exit) getActivity().onBackPressed();
        else {
            dialog.showYesNoDialog(strWithoutSaving, strLoseChanges, strYes, strNo,
                    true, true);
            dialog.setCallback(new CommonDialog.CallbackYesNo() {
                @Override
                public void onYesClick() {
                    getActivity().onBackPressed();
                }

                @Override
                public void onNoClick() {}
            });
        }
    }

    @Override
    public void showYouDidntChangeAnything() {
        ToastUtils.showToast(getContext(), R.string.you_didnt_change);
    }
}
