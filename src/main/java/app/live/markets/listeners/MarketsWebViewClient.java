/*
 * WebView client for the markets widget that runs the fragment's resize script after each page
 * load and cancels loads that hit certificate errors.
 */
package app.live.markets.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

public class MarketsWebViewClient extends WebViewClient {

    public final LiveMarketsFragment fragment;

    public MarketsWebViewClient(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        //Call widget resize after the page finishes
        view.loadUrl(fragment.getResizerScript());
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load on any SSL error instead of proceeding, so the page is not
        // shown.
        handler.cancel();
    }

}
