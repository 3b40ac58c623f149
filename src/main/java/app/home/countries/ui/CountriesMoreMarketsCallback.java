/*
 * Handles market actions from the countries list for a CountriesFragment. openMoreMarkets opens a
 * MoreMarketsFragment for the match through the host activity's navigator, using the fragment's
 * selectedSportId. updateSelections forwards odd selections to the fragment's sportState
 * presenter.
 */
package app.home.countries.ui;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.home.list.MarketActions;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.Map;

public class CountriesMoreMarketsCallback implements MarketActions {

    private final CountriesFragment fragment;

    public CountriesMoreMarketsCallback(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMoreMarkets(long matchId, long sportId) {
        HostActivity host = fragment.contentListener;
        MoreMarketsFragment moreMarketsFragment = MoreMarketsFragment
                .newInstance(fragment.selectedSportId, matchId);
        // The host must be a BaseNavActivity for this cast; when no navigator is set, nothing is
        // opened.
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.navigateTo(moreMarketsFragment);
        }
    }

    @Override
    public boolean updateSelections(Map<Long, Object> integerOddMap,
                                    boolean singleMarket, long marketId) {
        // Returns whatever selectOdds reports, passing a fixed 1 and the "from_countries" source
        // string.
        return fragment.sportState.selectOdds(
                integerOddMap, singleMarket, marketId, 1, "from_countries");
    }
}
