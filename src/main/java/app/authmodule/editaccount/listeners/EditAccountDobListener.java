/*
 * Turns the date picked in the dialog into day/month/year text and shows it in the date-of-birth
 * field. It then parses that text into a Date that the fragment and its presenter both keep.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.registration.util.DateUtils2;

import java.util.Date;

public final class EditAccountDobListener implements DatePickerDialog.OnDateSetListener {

    public final EditAccountFragment fragment;

    public EditAccountDobListener(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, hence the +1: day 15, monthOfYear 10 and year 2000 give
        // "15/11/2000".
        String date = DateUtils2.padTwoDigits(dayOfMonth) + "/" +
            DateUtils2.padTwoDigits(monthOfYear + 1) + "/" + year;
        fragment.etDob.setText(date);
        Date dob = fragment.dateOfBirth = DateUtils2.parseBirthDate(date);
        fragment.presenter.dob = dob;
    }
}
