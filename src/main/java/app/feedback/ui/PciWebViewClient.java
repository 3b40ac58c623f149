/*
 * Watches the form WebView. After each page load it reads the page's full HTML with a script and
 * passes it to HtmlLogCallback for logging. Load and HTTP errors are only logged, and every
 * navigation stays inside the WebView.
 */
package app.feedback.ui;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public class PciWebViewClient extends WebViewClient {
    public final PciFormFragment formFragment;

    public PciWebViewClient(PciFormFragment formFragment) {
        this.formFragment = formFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        AppUtils.logAppendedInt(AppUtils.newBuilder("onPageFinished sdk - "), Build.VERSION.SDK_INT, PciFormFragment.TAG);
        // The script wraps the html element's inner HTML in html tags and returns it;
        // evaluateJavascript delivers that result to the callback as a JSON-encoded string.
        formFragment.webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", HtmlLogCallback.INSTANCE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger2.info(PciFormFragment.TAG, "PCI receive  error: " + error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Logger2.info(PciFormFragment.TAG, "PCI receive http error: " + errorResponse);
    }

    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger2.info(PciFormFragment.TAG, "PCI receive  redirect: " + url);
        // Returning false lets this WebView load the new URL itself instead of handing it to
        // another app.
        return false;
    }
}
