/*
 * Touch listener that, on each finger press, schedules a widget resize half a second later through
 * ReloadMessageCallback.
 */
package app.live.markets.listeners;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

public final class TouchReloadListener implements View.OnTouchListener {

    public final LiveMarketsFragment fragment;

    public TouchReloadListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new Handler on the current thread's looper is created for each press. Rapid
            // presses therefore each queue their own resize instead of replacing an earlier one.
            new Handler(new ReloadMessageCallback(this.fragment)).sendEmptyMessageDelayed(1, 500L);
        }
        // Not consuming the event lets the view process the touch normally.
        return false;
    }
}
