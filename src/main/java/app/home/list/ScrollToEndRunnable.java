package app.home.list;

import com.evtario.sportpesa.ui.home.HomeFragment;

/**
 * Passes the last index, getItemCount() - 1, to smoothScrollToPosition. With no items that
 * argument is -1.
 */
public final class ScrollToEndRunnable implements Runnable {
    public final HomeFragment fragment;

    public ScrollToEndRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        homeFragment.rvSports.smoothScrollToPosition(homeFragment.sportsAdapter.getItemCount() - 1);
    }
}
