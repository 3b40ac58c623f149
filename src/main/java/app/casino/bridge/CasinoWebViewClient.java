package app.casino.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;

public class CasinoWebViewClient extends WebViewClient {
    public String currentUrl = "";

    public final CasinoFragment fragment;

    public CasinoWebViewClient(CasinoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hide the loading message and, after the first finished page,
     * register the javascript message listener.
     *
     * @param view The WebView that is initiating the callback.
     * @param url  The url of the page.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.showLoading(false);

        // currentUrl starts empty and is set right below, so the listener script is injected only
        // after the first finished page.
        if (currentUrl.equals("")) {
            // The page calls AndroidListener.receiveJavascriptObject, so the bridge must be
            // exposed to this WebView under that name.
            fragment.webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
        }
        currentUrl = url;

        super.onPageFinished(view, url);
    }

    /**
     * Show a loading message.
     *
     * @param view    The WebView that is initiating the callback.
     * @param url     The url of the page.
     * @param favicon The favicon for this page if it already exists in the database.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Paired with showLoading(false) in onPageFinished.
        fragment.showLoading(true);
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Cancel loading when an SSL error occurs.
     *
     * @param webView The WebView that is initiating the callback.
     * @param handler An SslErrorHandler object that will handle the user's response.
     * @param error   The SSL error object.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * Hands http and https links to the presenter instead of loading them here.
     *
     * @param webView The WebView that is initiating the callback.
     * @param link     The url extracted from the page.
     *
     * @return true if the host application wants to leave the current WebView and handle
     * the url itself or false to let this WebView handle the URL
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String link) {
        boolean isValidUrl = link != null && (link.startsWith("http://") || link.startsWith("https://"));

        if(isValidUrl) {
            // The link is stored before verifyUserProfile, so it is already set when that call
            // runs.
            fragment.link = link;
            fragment.presenter.verifyUserProfile(false);
        }
        return isValidUrl;
    }
}
