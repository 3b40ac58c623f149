/*
 * Runs a brief sweep of the sports tab strip: it smooth-scrolls rvSports toward the end of the
 * given list. It then posts ScrollToStartRunnable to return to the first tab 700 ms later.
 */
package app.home.list;

import com.evtario.sportpesa.ui.home.HomeFragment;

import java.util.List;

public final class ScrollAfterUpdateRunnable implements Runnable {
    public final HomeFragment fragment;
    public final List items;

    public ScrollAfterUpdateRunnable(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.items = list;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        List list = this.items;
        // Scroll to the end, then back to the start after a short delay
        homeFragment.rvSports.smoothScrollToPosition(list.size());
        homeFragment.rvSports.postDelayed(new ScrollToStartRunnable(homeFragment), 700);
    }
}
