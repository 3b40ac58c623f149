/*
 * Builds a script that sends a createPlayer message with the holder's token data, then queues it
 * on the stream WebView, where JsEvaluateRunnable runs it.
 */
package app.live.markets.listeners;

import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public class StreamPlayerController {

    public final LiveStreamViewHolder holder;

    public StreamPlayerController(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The holder's token is read at call time, so it must be set before this runs. Its assetId
     * fills both the assetId and id fields of the payload.
     */
    public void createPlayer() {
        // Asks the stream page to create its player with the current stream data
        String script = "javascript:window.parent.dispatchEvent(new CustomEvent('message', {\"detail\": {\"action\": \"createPlayer\", \"payload\": {       \"assetId\": \""
                + this.holder.token.getAssetId() + "\",       \"id\": \"" + this.holder.token.getAssetId()
                + "\",       \"autoplay\": true,       \"uuid\": \"" + this.holder.token.getUuid() + "\",       \"tokenType\": \""
                + this.holder.token.getTokenType() + "\",       \"key\": \"" + this.holder.token.getKey() + "\",       \"token\": \""
                + this.holder.token.getToken() + "\",       \"expiresIn\": \"" + this.holder.token.getExpiresIn() + "\"}}}));";
        // Posting runs the evaluation on the UI thread after pending view work, so this method may
        // be called from any thread.
        this.holder.wvLiveStream.post(new JsEvaluateRunnable(this.holder, script));
    }
}
