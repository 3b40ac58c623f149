/*
 * Handles market actions from the match list. Opening more markets navigates to a
 * MoreMarketsFragment through the host activity's navigator. Selection changes are forwarded to
 * the fragment's market loader.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.home.list.MarketActions;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

import java.util.Map;

public class MoreMarketsNavigator implements MarketActions {
    public final MatchesFragment fragment;

    public MoreMarketsNavigator(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMoreMarkets(long matchId, long sportId) {
        HostActivity host = fragment.contentListener;
        // The new fragment takes the fragment's own sportId; the sportId argument is never read.
        MoreMarketsFragment marketsFragment = MoreMarketsFragment.newInstance(fragment.sportId, matchId);
        // The host must be a BaseNavActivity or this cast throws; a null navigator skips
        // navigation without error.
        FragmentNavigator navigator = ((BaseNavActivity)host).navigator;
        if (navigator != null) {
            navigator.navigate(marketsFragment);
        }
    }

    @Override
    public boolean updateSelections(Map<Long, Object> markets, boolean add, long matchId) {
        // The source tag is from_highlights when listType is 1 and from_today for any other value,
        // and 1 is always passed as the fourth argument.
        return fragment.marketLoader.selectOdds(markets, add, matchId, 1,
                fragment.listType == 1 ? "from_highlights" : "from_today");
    }
}
