/*
 * Runnable that spins each wheel view of a bet spinner holder, one after another in list order.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import app.jalvedor.sponsors.SponsorPagerAdapter;

/**
 * Scrolls each wheel by its adapter's item count and the time kept in its tag
 */
public final class WheelRefreshTask implements Runnable {
    public final JalveDorAdapter.BetSpinnerVH holder;

    public WheelRefreshTask(JalveDorAdapter.BetSpinnerVH holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        for (int i = 0; i < holder.wheels.size(); i++) {
            WheelView wheel = holder.wheels.get(i);
            SponsorPagerAdapter adapter = (SponsorPagerAdapter) wheel.getViewAdapter();
            // Three full rounds minus the current position: with 8 items at position 2, the wheel
            // scrolls 22 items.
            int itemsToScroll = adapter.getItemsCount() * 3 - adapter.position;
            // The tag must hold an integer string or parseInt throws; a null tag fails on
            // toString.
            int scrollTime = Integer.parseInt(wheel.getTag().toString());

            wheel.scroll(itemsToScroll, scrollTime);
        }
    }
}
