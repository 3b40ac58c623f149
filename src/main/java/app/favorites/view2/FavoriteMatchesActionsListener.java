/*
 * Links market actions on the favorite-matches screen to navigation and odds selection.
 * openMoreMarkets builds a MoreMarketsFragment and pushes it through the host activity's
 * navigator. updateSelections hands the selection to the fragment's marketOddsPresenter and
 * returns its boolean result unchanged.
 */
package app.favorites.view2;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.home.list.MarketActions;

import java.util.Map;

public class FavoriteMatchesActionsListener implements MarketActions {
    public final FavoriteMatchesFragment fragment;

    public FavoriteMatchesActionsListener( FavoriteMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMoreMarkets(long matchId, long superMarketId) {
        HostActivity host = fragment.contentListener;
        // The fragment's own match id is used here, not the one passed in
        MoreMarketsFragment moreMarketsFragment = MoreMarketsFragment.newInstance( fragment.matchId, superMarketId );
        // The host must be a BaseNavActivity, or this cast throws ClassCastException.
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        // With no navigator the request is dropped without any error.
        if (navigator != null) {
            navigator.openFragment(moreMarketsFragment);
        }
    }

    @Override
    public boolean updateSelections(Map<Long, Object> contents, boolean update, long eventId) {
        return fragment.marketOddsPresenter.selectOdds(contents, update, eventId, 1, "from_favorites");
    }
}
