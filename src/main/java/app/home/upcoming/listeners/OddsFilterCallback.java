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
        fragment.marketOddsPresenter.sendCustomMarkets(customMarkets);
    }

    @Override
    public void onAmountChanged(Double odd) {
        // odd must not be null, because it is compared with 0 below.
        fragment.selectedOdd = odd;
        // Only non-zero odds are logged.
        if (!fragment.selectedOdd.equals(0d)) {
            fragment.presenter.logEventWithValue("OddFilter", "selected_odd", fragment.selectedOdd);
        }
        // The adapter is updated even when no reload follows.
        fragment.matchesAdapter.setOddsValue(fragment.selectedOdd, fragment.marketOddsPresenter.isEmpty());

        // Matches are reloaded only when marketOddsPresenter reports that it is not empty.
        if (!fragment.marketOddsPresenter.isEmpty()) {
            fragment.presenter.loadUpcoming(
                    fragment.sportId,
                    false,
                    true,
                    fragment.countryId,
                    fragment.leagueId,
                    fragment.timeFilter,
                    fragment.searchQuery,
                    fragment.selectedOdd);
        }
    }
}
