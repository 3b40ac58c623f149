/*
 * Ties the WebView's page callbacks to the fragment's showLoading, passing true when a page starts
 * and false when it finishes. This happens for every page the view loads, not only the first.
 */
package app.more.actions;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;

/**
 * Shows the fragment's loading wheel while the responsible gaming page loads.
 */
public final class ResponsibleWebViewClient extends WebViewClient {

    public final ResponsibleGamingFragment fragment;

    public ResponsibleWebViewClient(ResponsibleGamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // super runs first so the base WebViewClient handling is kept.
        fragment.showLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.showLoading(false);
    }
}
