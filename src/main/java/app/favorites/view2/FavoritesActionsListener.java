/*
 * Links market actions on the favorites screen to navigation and odds selection. openMoreMarkets
 * opens a MoreMarketsFragment for the given match and super-market through the host activity's
 * navigator. updateSelections passes the selection to the fragment's marketOddsPresenter and
 * returns its result.
 */
package app.favorites.view2;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.home.list.MarketActions;

import java.util.Map;

public class FavoritesActionsListener implements MarketActions {
    public final FavoritesFragment fragment;

    public FavoritesActionsListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMoreMarkets(long matchId, long superMarketId) {
        HostActivity host = fragment.contentListener;
        // The match id comes from the call argument, so each row opens its own match.
        MoreMarketsFragment moreMarketsFragment = MoreMarketsFragment.newInstance( matchId, superMarketId);
        // The host must be a BaseNavActivity, or this cast throws.
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        // Without a navigator, nothing opens and no error is raised.
        if (navigator != null) {
            navigator.openFragment(moreMarketsFragment);
        }
    }

    @Override
    public boolean updateSelections(Map<Long, Object> contents, boolean update, long eventId) {
        return fragment.marketOddsPresenter.selectOdds(contents, update, eventId, 1, "from_favorites");
    }
}
