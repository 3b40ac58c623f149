/*
 * Runnable that runs a stored script in the holder's stream WebView. Posting it to the view puts
 * the evaluation on the UI thread.
 */
package app.live.markets.listeners;

import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public final class JsEvaluateRunnable implements Runnable {

    public final LiveStreamViewHolder holder;
    public final String script;

    public JsEvaluateRunnable(LiveStreamViewHolder holder, String script) {
        this.holder = holder;
        this.script = script;
    }

    @Override
    public final void run() {
        // With a null callback the script's result is discarded.
        this.holder.wvLiveStream.evaluateJavascript(this.script, null);
    }
}
