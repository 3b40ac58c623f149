/*
 * Responds to a real nationality choice by restoring normal styling and hiding the nationality
 * error. The date-of-birth error row is shared with that error, so it collapses only when the date
 * error is also GONE. The same check appears in PersonalDetailsTextWatcher.
 */
package app.auth.registration.details;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public class NationalitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final NationalitySpinnerHelper owner;

    public NationalitySelectedListener(NationalitySpinnerHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder entry
        if (position > 0) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            owner.fragment.imgArrowNac.setColorFilter(Color.BLACK);
            owner.fragment.tvNationalityErr.setVisibility(View.GONE);
            // PersonalDetailsTextWatcher sets tvDoBErr to INVISIBLE, not GONE, so after a date
            // edit this check fails and the shared row stays visible.
            if (owner.fragment.tvDoBErr.getVisibility() == View.GONE)
                owner.fragment.llDoBErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing...
    }
}
