/*
 * Scroll callback that shows the fragment's odds-filter view only for a positive dx with a
 * non-zero filter: dx 5 with value 1.5 shows it, while dx 0 hides it.
 */
package app.home.countries.ui;

import app.ui.fragments.ScrollCallback;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

public final class CountriesSelectionListener implements ScrollCallback {

    private final CountriesFragment fragment;

    public CountriesSelectionListener(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        fragment.updateOddsFilterView(dx > 0 && !fragment.oddsFilterValue.equals(0d));
    }
}
