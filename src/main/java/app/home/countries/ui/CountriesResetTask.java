/*
 * Clears the odds filter of a CountriesFragment. It sets oddsFilterValue to 0, hides the filter
 * view and updates the adapter with the new value. It then reloads countries when sportState has
 * data, or otherwise only turns progress on.
 */
package app.home.countries.ui;

import app.ui.fragments.Callback2;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

public final class CountriesResetTask implements Callback2 {
    private final CountriesFragment fragment;

    public CountriesResetTask(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.oddsFilterValue = 0d;
        fragment.updateOddsFilterView(false);
        fragment.adapter.setOddsValue(fragment.oddsFilterValue, fragment.sportState.isEmpty());
        if(!fragment.sportState.isEmpty())
            fragment.dataPresenter.loadCountries(fragment.selectedSportId, false,
                    true, fragment.marketId, fragment.oddsFilterValue);
        else fragment.setProgressVisible(true);
    }
}
