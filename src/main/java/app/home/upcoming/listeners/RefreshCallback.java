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
        // Old matches are cleared first, so the reload starts from an empty list.
        fragment.clearMatches();
        fragment.setSwipeRefreshing(false);
        // This reloads with the fragment's current filters and the same false, true flags as the
        // other reload calls.
        fragment.presenter.loadUpcoming(
                fragment.sportId,
                false,
                true,
                fragment.countryId,
                fragment.leagueId,
                fragment.timeFilter,
                fragment.searchQuery,
                fragment.selectedOdd
        );
    }
}
