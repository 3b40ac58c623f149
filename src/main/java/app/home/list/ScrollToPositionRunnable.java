package app.home.list;

import com.evtario.sportpesa.ui.home.HomeFragment;

/**
 * The tab index is captured when the runnable is created, so later list changes do not shift it.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int position;

    public ScrollToPositionRunnable(HomeFragment homeFragment, int position) {
        this.fragment = homeFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        // Posted only when position + 1 is below sportsAdapter.getItemCount(), so the argument stays in
        // range.
        int position = this.position;
        // Scroll one past the tapped tab so the next one becomes visible
        homeFragment.rvSports.smoothScrollToPosition(position + 1);
    }
}
