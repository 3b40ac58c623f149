/*
 * On each scroll, marks the fragment's filter active only when dx is positive and the odds filter
 * is non-zero; unlike CountAndFilterListener, it leaves the adapter alone.
 */
package app.home.upcoming.listeners;

import app.ui.fragments.ScrollCallback;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

/**
 * @see ScrollCallback
 */
public final class UpcomingCountListener implements ScrollCallback {
    public final UpcomingFragment fragment;

    public UpcomingCountListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        fragment.setFilterActive(dx > 0 && !fragment.oddsFilter.equals(0d));
    }
}
