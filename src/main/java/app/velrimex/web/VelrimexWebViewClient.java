package app.velrimex.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

/**
 * WebViewClient subclass that handles page load status callbacks
 */
public class VelrimexWebViewClient extends WebViewClient {
    /**
     * Starts as a single space, so the first finished page always gets the listener.
     */
    public String lastUrl = " ";
    public final VelrimexWebViewFragment fragment;

    public VelrimexWebViewClient(VelrimexWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new load starts with fresh page scripts, so the listener must be added again.
        lastUrl = " ";
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String loadedUrl) {
        // The listener is added once per page load, so a repeated finish for the same URL does
        // not add it twice.
        if (!lastUrl.equals(loadedUrl)) {
            fragment.webView.loadUrl(
                    "javascript:window.addEventListener(\"message\", " +
                            "function(message) {AndroidListener.receiveJavascriptObject(message);}, false)"
            );
        }
        lastUrl = loadedUrl;
        super.onPageFinished(view, loadedUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the load, and the page is not shown.
        handler.cancel();
    }
}
