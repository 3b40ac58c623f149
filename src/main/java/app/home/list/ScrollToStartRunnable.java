/*
 * Smooth-scrolls the sports tab strip back to its first tab; ScrollAfterUpdateRunnable posts it
 * 700 ms after scrolling to the end.
 */
package app.home.list;

import com.evtario.sportpesa.ui.home.HomeFragment;

public final class ScrollToStartRunnable implements Runnable {
    public final HomeFragment fragment;

    public ScrollToStartRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        this.fragment.rvSports.smoothScrollToPosition(0);
    }
}
