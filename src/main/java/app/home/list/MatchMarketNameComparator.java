/*
 * Case-insensitive name order for markets, the same as MarketNameComparator.
 * MarketCountClickListener sorts column 3 with it before filling its popup.
 */
package app.home.list;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.MatchesAdapter;

import java.util.Comparator;

public class MatchMarketNameComparator implements Comparator<Market> {
    public MatchMarketNameComparator(MatchesAdapter matchesAdapter) {
    }

    @Override
    public int compare(Market market, Market market2) {
        return market.getName().compareToIgnoreCase(market2.getName());
    }
}
