/*
 * Formats the picked date as year-month-day text and shows it in the date-of-birth field. It
 * stores the parsed Date on both the fragment and its presenter.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.registration.util.DateUtils2;

import java.util.Date;

public final class EditAccountKeDobListener implements DatePickerDialog.OnDateSetListener {

    public final EditAccountKeFragment fragment;

    public EditAccountKeDobListener(EditAccountKeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based: year 1990, monthOfYear 11 and day 25 give "1990-12-25".
        String date = year + "-" +
            DateUtils2.padTwoDigits(monthOfYear + 1) + "-" +
            DateUtils2.padTwoDigits(dayOfMonth);
        fragment.etDob.setText(date);
        // The chained assignment gives the fragment and the presenter the same Date object.
        Date dob = fragment.dobDate = DateUtils2.parseBirthDatePost(date);
        fragment.presenter.dateOfBirth = dob;
    }
}
