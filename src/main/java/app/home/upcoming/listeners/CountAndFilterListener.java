/*
 * On each scroll, passes the scroll deltas to the adapter's checkStartedMatch, then marks the
 * fragment's filter active only when dx is positive and the odds filter is non-zero.
 */
package app.home.upcoming.listeners;

import app.ui.fragments.ScrollCallback;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

/**
 * @see ScrollCallback
 */
public final class CountAndFilterListener implements ScrollCallback {
    public final UpcomingFragment fragment;

    public CountAndFilterListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        fragment.adapter.checkStartedMatch(dx, dy);
        fragment.setFilterActive(dx > 0 && !fragment.oddsFilter.equals(0d));
    }
}
