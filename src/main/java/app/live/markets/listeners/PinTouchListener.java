/*
 * Touch listener on the stream view that shows the pin controls on each finger release and
 * schedules the holder's updateRunnable two seconds later.
 */
package app.live.markets.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public final class PinTouchListener implements View.OnTouchListener {

    public final LiveStreamViewHolder holder;

    public PinTouchListener(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        // Show the pin controls and hide them again after two seconds
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.holder.clPinUnpinPause.setVisibility(View.VISIBLE);
            // Removing the pending run first restarts the two-second wait from the latest release,
            // rather than keeping the earlier deadline.
            this.holder.clPinUnpinPause.removeCallbacks(this.holder.updateRunnable);
            this.holder.clPinUnpinPause.postDelayed(this.holder.updateRunnable, 2000L);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
