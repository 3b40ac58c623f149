/*
 * Formats the date-of-birth input as dd/mm/yyyy while the user types. Each change strips the text
 * to digits and either pads missing ones with the letters of ddmmyyyy or, once eight digits exist,
 * clamps month, year and day to a real date; it then inserts slashes, writes the result back and
 * puts the cursor after the typed digits. lastText holds the last written value, so the change
 * caused by its own setText is skipped.
 */
package app.auth.registration.details;

import app.auth.registration2.RegisterActivityView;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;

import java.util.Calendar;

public class PersonalDetailsDobWatcher implements TextWatcher {
    public String lastText;
    public final Calendar cal;

    public final PersonalDetailsFragment fragment;

    public final SettingsEditText field;

    public PersonalDetailsDobWatcher(
        final PersonalDetailsFragment pDetailsFragment,
        final SettingsEditText editextField,
        RegisterActivityView presenter) {
        this.fragment = pDetailsFragment;
        this.lastText = "";
        this.cal = Calendar.getInstance();
        this.field = editextField;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (field.getId() == ViewIds.et_dob && !s.toString().equals(this.lastText)) {
            final String digits = s.toString()
                .replaceAll("[^\\d.]|\\.", ""); // digits only
            final String lastDigits = this.lastText.replaceAll("[^\\d.]|\\.", ""); // digits only

            // Cursor goes after the typed digits and the slashes between them
            int cursorPos = digits.length();
            // Adds one for each slash already passed: four digits give 4 + 2 = 6, just after
            // 12/03/, while one digit stays at 1.
            for (int i = 2; i <= digits.length() && i < 6; i += 2) {
                cursorPos++;
            }

            // Digits unchanged, e.g. a slash was deleted
            if (digits.equals(lastDigits)) {
                // Leaves the cursor before the restored slash: deleting the second slash of
                // 12/03/yyyy gives digits 1203 again and a cursor of 6 - 1 = 5.
                cursorPos--;
            }

            String dateText;
            if (digits.length() < 8) {
                // Typing 0 into the empty field gives 0dmmyyyy, later shown as 0d/mm/yyyy.
                dateText = new StringBuilder()
                    .append(digits)
                    .append("ddmmyyyy".substring(digits.length()))
                    .toString();
            } else {
                // Only the first eight digits are read; with nine digits the cursor works out to
                // 11 and is clamped to the text length of 10 below.
                int day = Integer.parseInt(digits.substring(0, 2));
                int month = Integer.parseInt(digits.substring(2, 4));
                int year = Integer.parseInt(digits.substring(4, 8));

                if (month < 1) {
                    month = 1;
                } else if (month > 12) {
                    month = 12;
                }

                // Keep the current day from rolling the month over
                this.cal.set(Calendar.DAY_OF_MONTH, 1);
                this.cal.set(Calendar.MONTH, month - 1);

                if (year < 1900) {
                    year = 1900;
                } else if (year > 2100) {
                    year = 2100;
                }

                this.cal.set(Calendar.YEAR, year);
                // Uses the clamped month and year, so 31022023 becomes 28/02/2023 while 29022024
                // stays 29/02/2024.
                if (day > this.cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day = this.cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                // After clamping the year always has four digits, so %02d prints it in full and
                // the result is eight characters long.
                dateText = String.format("%02d%02d%02d", day, month, year);
            }

            // Final result to be set to the TextView
            dateText = String.format("%s/%s/%s",
                dateText.substring(0, 2),
                dateText.substring(2, 4),
                dateText.substring(4, 8));

            // An unchanged empty digit string, such as typing a slash into the empty field,
            // reaches -1 here.
            if (cursorPos < 0) {
                cursorPos = 0;
            }

            // set back the text to the field
            // note this triggers onTextChanged again
            this.lastText = dateText;
            this.fragment.etDoB
                .setText(dateText);

            // After all set the new cursor position
            this.fragment.etDoB
                .setSelection(cursorPos >= this.lastText.length() ? this.lastText.length() : cursorPos);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
