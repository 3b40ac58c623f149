/*
 * Takes the date chosen in the date-of-birth picker and pushes it into the complete-profile
 * fragment. The formatted text goes into the input field, then the parsed date is stored on the
 * fragment and copied to its presenter.
 */
package app.auth.ui.listeners;

import app.registration.util.DateUtils2;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Objects;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CompleteProfileDialogFragment fragment;

    public DobDateSetListener(CompleteProfileDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(
            DatePickerDialog view,
            int year,
            int monthOfYear,
            int dayOfMonth) {
        Objects.requireNonNull(fragment);
        String dob = DateUtils2.padTwoDigits(dayOfMonth);
        // monthOfYear is zero-based, so January (0) is written as month 1; the final string reads
        // day/month/year.
        dob += "/" + DateUtils2.padTwoDigits(monthOfYear + 1)
                + "/" + year;
        fragment.etDob.setText(dob);
        // Parses the same string just shown, so the visible text and the stored date come from one
        // value.
        fragment.selectedDate = DateUtils2.parseBirthDate(dob);
        fragment.presenter.dob = fragment.selectedDate;
    }
}
