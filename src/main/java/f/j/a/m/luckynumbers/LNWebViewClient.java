package f.j.a.m.luckynumbers;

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

    @Override public void onPageFinished(WebView wv, String url) {
        // Adds the message listener only when url differs from the last finished one. Repeat calls
        // for the same url skip it.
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
