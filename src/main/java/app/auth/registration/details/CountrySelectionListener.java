/*
 * Reacts to a pick in the country-of-residence spinner: a real country restores the black text and
 * arrow, hides the country error and shows the mobile-match notice only when the name appears in
 * the priority list.
 */
package app.auth.registration.details;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.settings.countries.CountryDialCodes;

public class CountrySelectionListener implements AdapterView.OnItemSelectedListener {

    public final CountryLoader owner;

    public CountrySelectionListener(CountryLoader countryLoader) {
        this.owner = countryLoader;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the label entry CountryLoader inserts, so choosing it changes nothing.
        if (position > 0) {
            // Reset our color filter for our default color
            ((TextView) parent.getChildAt(0))
                .setTextColor(Color.BLACK);
            this.owner.fragment.imgArrowCountry
                .setColorFilter(Color.BLACK);
            this.owner.fragment.tvCountryResErr
                .setVisibility(View.GONE);
            // check the country selected
            for (String country : CountryDialCodes.priorityNamesEs) {
                // Each non-matching name before a match hides the notice and a match shows it and
                // stops, so it ends visible only for listed countries; an empty list leaves it
                // unchanged.
                if (country.equalsIgnoreCase(this.owner.fragment.countries.get(position).name)) {
                    this.owner.fragment.tvEnsureMatchMobile.setVisibility(View.VISIBLE);
                    break;
                } else {
                    this.owner.fragment.tvEnsureMatchMobile.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nop
    }
}
