/*
 * Drives the terms-content web view. Page start and finish switch the fragment's loading indicator
 * on and off, and tapped links are routed by their URL. PDF links open through an embedded online
 * viewer, and other web links load in the same view. Mailto links go to an email app chooser, and
 * anything else falls back to default WebView handling.
 */
package app.auth.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.authmodule.ui.TCContentFragment;

public class TcContentWebViewClient extends WebViewClient {
    public final TCContentFragment fragment;

    public TcContentWebViewClient(TCContentFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.showLoading(false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.showLoading(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The .pdf test runs first, so a web link containing .pdf anywhere goes to the viewer; a
        // null URL skips every branch and returns false.
        if (url != null && url.contains(".pdf")) {
            view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
            return true;
        } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.loadUrl(url);
            return true;
        } else if (url != null && url.startsWith("mailto:")) {
            // Strips the mailto: prefix and rebuilds the address as a mailto URI for
            // ACTION_SENDTO, with a fixed subject.
            Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", url.replace("mailto:", ""), null));
            i.putExtra(Intent.EXTRA_SUBJECT, "Users App");
            view.getContext().startActivity(Intent.createChooser(i, "Send email..."));
            return true;
        } else return false;
    }
}
