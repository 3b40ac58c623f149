/*
 * Handler callback that re-runs the fragment's widget resize script on message code 1.
 * TouchReloadListener sends that code half a second after each press.
 */
package app.live.markets.listeners;

import android.os.Handler;
import android.os.Message;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

public final class ReloadMessageCallback implements Handler.Callback {

    public final LiveMarketsFragment fragment;

    public ReloadMessageCallback(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean handleMessage(Message msg) {
        // Message 1 re-runs the widget resize script
        if (msg.what == 1) {
            this.fragment.wvWidget.loadUrl(this.fragment.getResizerScript());
            // Returning true marks the message handled. Other codes return false, so the handler's
            // own handleMessage may still process them.
            return true;
        }
        return false;
    }
}
