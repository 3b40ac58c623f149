/*
 * Web view client for the terms dialog. While a page loads it shows the loading indicator and
 * hides the cancel and OK buttons, and it brings both buttons back once loading finishes. PDF
 * links open through an online viewer, mailto links open an email chooser, and other web links are
 * consumed without navigating. Any SSL error cancels the load.
 */
package app.auth.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;

public class TcDialogWebViewClient extends WebViewClient {
    public final TCDialogFragment fragment;

    public TcDialogWebViewClient(TCDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling on every SSL error stops the page load instead of proceeding past the
        // certificate problem.
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.showLoading(false);
        // The buttons reappear only after a finished load; a page that never finishes leaves them
        // hidden.
        fragment.btnCancel.setVisibility(View.VISIBLE);
        fragment.btnOk.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.showLoading(true);
        fragment.btnCancel.setVisibility(View.GONE);
        fragment.btnOk.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The .pdf check precedes the web-link check, so a PDF link is shown via the viewer
        // instead of being consumed; a null URL returns false.
        if (url != null && url.contains(".pdf")) {
            view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
            return true;
        } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // Links to other pages are not followed inside the dialog.
            return true;
        } else if (url != null && url.startsWith("mailto:")) {
            // Removes the mailto: prefix and rebuilds a mailto URI for ACTION_SENDTO, adding a
            // fixed subject.
            Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", url.replace("mailto:", ""), null));
            i.putExtra(Intent.EXTRA_SUBJECT, "Users App");
            view.getContext().startActivity(Intent.createChooser(i, "Send email..."));
            return true;
        } else return false;
    }
}
