/*
 * Relays market events to the upcoming fragment. Loaded custom markets go to the
 * JalveDorPresenter. A new odds amount becomes the fragment's oddsFilter, is logged when non-zero
 * and is passed to the adapter. The upcoming list is then reloaded only when the JalveDorPresenter
 * is not empty.
 */
package app.home.upcoming.listeners;

import app.home.list.MarketCallback;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import java.util.Map;

public class OddsFilterCallback implements MarketCallback {

    public final UpcomingFragment fragment;

    public OddsFilterCallback(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketsLoaded(Map<Integer, Market> customMarkets) {
        fragment.jalveDorPresenter.sendCustomMarkets(customMarkets);
    }

    @Override
    public void onAmountChanged(Double odd) {
        fragment.oddsFilter = odd;
        // A value of 0 is not logged, while 1.5, for example, is logged as "selected_odd".
        if (!fragment.oddsFilter.equals(0d)) {
            fragment.matchListPresenter.logEventWithValue("OddFilter", "selected_odd", fragment.oddsFilter);
        }
        fragment.adapter.setOddsValue(fragment.oddsFilter, fragment.jalveDorPresenter.isEmpty());

        // Reloads with the filters the fragment already holds, so only the odds filter differs
        // from the last load.
        if (!fragment.jalveDorPresenter.isEmpty()) {
            fragment.matchListPresenter.loadUpcoming(
                    fragment.sportId,
                    false,
                    true,
                    fragment.fromDateMillis,
                    fragment.toDateMillis,
                    fragment.leagueId,
                    fragment.searchQuery,
                    fragment.oddsFilter);
        }
    }
}
