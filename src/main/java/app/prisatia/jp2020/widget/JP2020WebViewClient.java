/*
 * Web view client that, after a page load, adds a script forwarding the page's window 'message'
 * events to AndroidListener.receiveJavascriptObject. Any SSL error cancels the load.
 */
package app.prisatia.jp2020.widget;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

public class JP2020WebViewClient extends WebViewClient {
    public final JP2020WidgetFragment fragment;
    /**
     * A single space makes the first onPageFinished differ from any real URL.
     */
    public String lastUrl = " ";

    public JP2020WebViewClient(JP2020WidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView wv, String url, Bitmap favicon) {
        // A new load starts with fresh page scripts, so the listener must be added again.
        lastUrl = " ";
        super.onPageStarted(wv, url, favicon);
    }

    @Override
    public void onPageFinished(WebView wv, String url) {
        // onPageFinished can fire more than once for one load; a repeat call for the same URL
        // finds lastUrl equal and is skipped.
        if (!lastUrl.equals(url)) {       // add the message listener once per page load
            fragment.webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
        }
        lastUrl = url;
        super.onPageFinished(wv, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
