/*
 * Drives page loading in the e-sports web view. After each new page finishes loading, it installs
 * a JavaScript 'message' listener that forwards events to AndroidListener.receiveJavascriptObject.
 * It also refuses pages that have certificate errors.
 */
package app.esports;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;

public class ESportsWebViewClient extends WebViewClient {

    public final ESportsWebViewFragment fragment;
    /**
     * Holds the URL that last finished loading; " " means no listener has been added for the
     * current load.
     */
    public String lastUrl = " ";

    public ESportsWebViewClient(ESportsWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new load starts with fresh page scripts, so the listener must be added again.
        lastUrl = " ";
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Repeated finish callbacks for the same URL, with no new start between them, add no
        // second listener. After a page start resets this field, the listener is added again.
        if (!lastUrl.equals(url)) {
            fragment.webView
                    .loadUrl("javascript:window" +
                            ".addEventListener(\"message\", " +
                            "function(message)" +
                            " {AndroidListener.receiveJavascriptObject(message);}, false)");
        }
        lastUrl = url;
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load for any SSL error, so a page with a bad certificate never
        // shows.
        handler.cancel();
    }
}
