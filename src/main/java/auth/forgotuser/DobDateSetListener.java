/*
 * Turns a date picked in the dialog into the activity's stored date of birth at midnight, then
 * shows it formatted in the date field and tints the arrow black to mark the field as filled.
 */
package auth.forgotuser;

import android.graphics.Color;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.registration.util.DateUtils2;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ForgotUserActivity activity;

    public DobDateSetListener(final ForgotUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(final DatePickerDialog dialog, final int year, final int month, final int dayOfMonth) {
        // the picker's month is zero-based
        org.joda.time.DateTime dateOfBirth = activity.dateOfBirth = new org.joda.time.DateTime(year, month + 1, dayOfMonth, 0, 0);
        // The value stored just above is what gets shown: picker values 1990, 4, 15 become 15 May
        // 1990 at 00:00 in the default time zone.
        activity.etDoB.setText(DateUtils2.formatDateOnly(dateOfBirth));
        activity.imgArrowDoB.setColorFilter(Color.BLACK);
    }
}
