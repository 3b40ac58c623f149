/*
 * Market callback for a CountriesFragment. Loaded custom markets are forwarded to sportState. A
 * new odds-filter amount is stored on the fragment, pushed to the adapter and used to reload
 * countries.
 */
package app.home.countries.ui;

import app.home.list.MarketCallback;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import java.util.Map;

public class CountriesOddsCallback implements MarketCallback {

    private final CountriesFragment fragment;

    public CountriesOddsCallback(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketsLoaded(Map<Integer, Market> integerMarketMap) {
        fragment.sportState.sendCustomMarkets(integerMarketMap);
    }

    @Override
    public void onAmountChanged(Double aDouble) {
        fragment.oddsFilterValue = aDouble;
        // A zero amount is not logged; the reload below runs only when sportState is not empty.
        if(!aDouble.equals(0d))
           fragment.dataPresenter.logEventWithValue("OddFilter", "selected_odd", fragment.oddsFilterValue);
        fragment.adapter.setOddsValue(fragment.oddsFilterValue, fragment.sportState.isEmpty());
        if(!fragment.sportState.isEmpty())
            fragment.dataPresenter.loadCountries(fragment.selectedSportId, false,
                    true, fragment.marketId, fragment.oddsFilterValue);
    }
}
