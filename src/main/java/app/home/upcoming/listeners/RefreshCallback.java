/*
 * On refresh, clears the upcoming matches and turns swipe refreshing off. It then reloads the list
 * through the match list presenter with the fragment's current sport, date range, league, search
 * query and odds filter.
 */
package app.home.upcoming.listeners;

import app.ui.fragments.Callback2;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

/**
 * @see Callback2
 */
public final class RefreshCallback implements Callback2 {
    public final UpcomingFragment fragment;

    public RefreshCallback(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.clearMatches();
        fragment.setSwipeRefreshing(false);
        fragment.matchListPresenter.loadUpcoming(
                fragment.sportId,
                false,
                true,
                fragment.fromDateMillis,
                fragment.toDateMillis,
                fragment.leagueId,
                fragment.searchQuery,
                fragment.oddsFilter
        );
    }
}
