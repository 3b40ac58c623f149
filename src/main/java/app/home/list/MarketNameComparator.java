/*
 * Orders markets by name without regard to case; SportsMatchesAdapter.setMarkets uses it to sort
 * column 3, and the constructor keeps nothing.
 */
package app.home.list;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.Comparator;

public class MarketNameComparator implements Comparator<Market> {
    public MarketNameComparator(SportsMatchesAdapter sportsMatchesAdapter) {
    }

    @Override
    public int compare(Market market, Market market2) {
        return market.getName().compareToIgnoreCase(market2.getName());
    }
}
