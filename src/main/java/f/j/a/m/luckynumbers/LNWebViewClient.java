package f.j.a.m.luckynumbers;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

public class LNWebViewClient extends WebViewClient {
    /**
     * Starts as a single space, so the first finished url differs and gets the listener.
     */
    public String lastUrl = " ";
    public final LNWebViewFragment fragment;

    public LNWebViewClient(LNWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPageStarted(WebView wv, String url, Bitmap favicon) {
        // A new load starts with fresh page scripts, so the listener must be added again.
        lastUrl = " ";
        super.onPageStarted(wv, url, favicon);
    }

    @Override public void onPageFinished(WebView wv, String url) {
        // Adds the message listener once per page load. Repeat finish calls for the same url skip
        // it.
        if (!lastUrl.equals(url)) {
            fragment.webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
        }
        lastUrl = url;
        super.onPageFinished(wv, url);
    }

    @Override public void onReceivedSslError(WebView wv, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the load instead of proceeding.
        handler.cancel();
    }
}
