package app.home.upcoming.listeners;

import app.registration.util.DateUtils2;
import com.evtario.sportpesa.data.models.match.DateFilterSelected;
import com.evtario.sportpesa.ui.home.upcoming.FilterDialogFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Stores the picked date as the start or the end of the filter and shows it as dd/MM/yyyy.
 *
 * @see DatePickerDialog.OnDateSetListener
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final FilterDialogFragment fragment;
    public final boolean isFrom;

    public DatePickedListener(FilterDialogFragment fragment, boolean isFrom) {
        this.fragment = fragment;
        this.isFrom = isFrom;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The picker counts months from 0
        int monthOfYear = month + 1;
        // The stored filter and the shown text use the same 1-based month, so the two stay in
        // step.
        String date = DateUtils2.padTwoDigits(day) + "/" + DateUtils2.padTwoDigits(monthOfYear) + "/" + year;
        // isFrom chooses which end of the range this picker fills; the other end is left as it
        // was.
        if (isFrom) {
            fragment.fromDateSelected = new DateFilterSelected(year, monthOfYear, day);
        } else {
            fragment.toDateSelected = new DateFilterSelected(year, monthOfYear, day);
        }
        // isFrom is passed on so that the matching date view gets the text.
        fragment.applyDateLabel(fragment.filterTextColor, date, isFrom);
    }
}
