/*
 * Handles market actions from the upcoming list. Opening more markets pushes a MoreMarketsFragment
 * through the host activity's navigator, and selection changes go to the fragment's
 * JalveDorPresenter with the source tag "from_upcoming".
 */
package app.home.upcoming.listeners;

import app.home.list.MarketActions;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.Map;

/**
 * Navigates to the more markets page.
 *
 * @see MarketActions
 */
public class MoreMarketsNavigator implements MarketActions {
    public final UpcomingFragment fragment;

    public MoreMarketsNavigator(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMoreMarkets(long eventId, long sportId) {
        HostActivity ha = fragment.contentListener;
        // Uses the fragment's current sportId, not the sportId argument.
        MoreMarketsFragment nxt = MoreMarketsFragment.newInstance(fragment.sportId, eventId);
        // The host is cast to BaseNavActivity; when its navigator is null, the request is dropped.
        FragmentNavigator navigator = ((BaseNavActivity) ha).navigator;
        if (navigator != null) {
            navigator.navigateTo(nxt);
        }
    }

    @Override
    public boolean updateSelections(Map<Long, Object> selectedMarkets, boolean refresh, long matchId) {
        // The result of selectOdds is returned to the caller unchanged.
        return fragment.jalveDorPresenter.selectOdds(selectedMarkets, refresh, matchId, 1, "from_upcoming");
    }
}
