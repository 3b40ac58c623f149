/*
 * When a country is picked in the filter dialog, loads that country's leagues into the league
 * spinner and recolours the country and league arrows and dividers. It reads and writes the
 * dialog's fields directly: countries, leagues, leaguePosition, the league adapter and spinner,
 * and the colours. Position 0 gets the default colour and every other position gets the filter
 * text colour.
 */
package app.home.upcoming.listeners;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.ui.home.upcoming.FilterDialogFragment;

import java.util.ArrayList;

/**
 * Fills the league spinner with the leagues of the selected country
 * and colours the filter views; the first entry keeps the default colour.
 *
 * @see AdapterView.OnItemSelectedListener
 */
public class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    public final FilterDialogFragment fragment;

    public CountrySelectionListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All work is skipped unless NullSafe.isNotEmpty accepts the country list.
        if (NullSafe.isNotEmpty(fragment.countries)) {
            fragment.leagues = fragment.countries.get(position).getLeagues();
            // The league spinner is enabled and its arrow shown only for more than one league; a
            // country with exactly 1 league leaves it disabled and the arrow hidden.
            fragment.spLeague.setEnabled(fragment.leagues != null && fragment.leagues.size() > 1);
            fragment.imgArrowLeague.setVisibility(fragment.leagues != null && fragment.leagues.size() > 1 ? View.VISIBLE : View.GONE);

            if (fragment.leagues != null) {
                fragment.leagueAdapter.setItems(fragment.leagues);
                // Restores the stored league position after the items are replaced.
                fragment.spLeague.setSelection(fragment.leaguePosition);
            } else if (position == 0) {
                fragment.leagues = new ArrayList<>();
                fragment.leagues.add(0, new League(fragment.strLeague));
                fragment.leagueAdapter.setItems(fragment.leagues);
                fragment.spLeague.setEnabled(false);
            }

            fragment.imgArrowCountry.setColorFilter(position == 0 ? fragment.clrDateDefault : fragment.filterTextColor, PorterDuff.Mode.SRC_IN);
            fragment.imgArrowLeague.setColorFilter(position == 0 ? fragment.clrDateDefault : fragment.filterTextColor, PorterDuff.Mode.SRC_IN);
            fragment.vDividerCountry.setBackgroundColor(position == 0 ? fragment.clrDateDefault : fragment.filterTextColor);
            fragment.vDividerLeague.setBackgroundColor(position == 0 ? fragment.clrDateDefault : fragment.filterTextColor);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
