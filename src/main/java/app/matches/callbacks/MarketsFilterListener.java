/*
 * Receives market-filter events for a MatchesFragment. Loaded markets go straight to the
 * fragment's market loader. A new odds amount is stored, logged when nonzero, pushed to the
 * adapter and then used to reload the list.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.home.list.MarketCallback;

import java.util.Map;

public class MarketsFilterListener implements MarketCallback {
    public final MatchesFragment fragment;

    public MarketsFilterListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketsLoaded(Map<Integer, Market> markets) {
        fragment.marketLoader.sendCustomMarkets(markets);
    }

    @Override
    public void onAmountChanged(Double max) {
        fragment.oddsFilter = max;
        // Zero is the cleared value that ResetOddsCallback also sets, so only a real choice is
        // logged as an OddFilter event.
        if (!max.equals(0.0))
            fragment.presenter.logEventWithValue(
                    "OddFilter", "selected_odd", fragment.oddsFilter);
        fragment.adapter.setOddsValue(fragment.oddsFilter, fragment.marketLoader.isEmpty());
        // A reload is requested only when the market loader holds data; otherwise only the adapter
        // learns the new value.
        if (!fragment.marketLoader.isEmpty())
            fragment.presenter.loadHighlightsOrToday(fragment.listType, fragment.sportId, false, false,
                    true, fragment.oddsFilter);
    }
}
