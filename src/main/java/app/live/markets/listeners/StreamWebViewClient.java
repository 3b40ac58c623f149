package app.live.markets.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public class StreamWebViewClient extends WebViewClient {

    public final LiveStreamViewHolder holder;
    /**
     * Starts as a single space, so the first real URL always installs the listener.
     */
    public String lastUrl = " ";

    public StreamWebViewClient(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new load starts with fresh page scripts, so the listener must be added again.
        lastUrl = " ";
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Adds the message listener once per page load, so a repeated finish callback adds no
        // duplicate. Messages go to AndroidListener.
        if (!lastUrl.equals(url)) {
            holder.wvLiveStream.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
        }

        lastUrl = url;
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the stream page load.
        handler.cancel();
    }

}
