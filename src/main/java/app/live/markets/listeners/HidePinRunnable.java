/*
 * Runnable that hides a stream holder's pin control group with GONE, so the group also gives up
 * its layout space.
 */
package app.live.markets.listeners;

import android.view.View;

import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public final class HidePinRunnable implements Runnable {

    public final LiveStreamViewHolder holder;

    public HidePinRunnable(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void run() {
        this.holder.clPinUnpinPause.setVisibility(View.GONE);
    }
}
