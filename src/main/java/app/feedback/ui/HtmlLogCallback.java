/*
 * Receives the result of the page script run in PciWebViewClient.onPageFinished and writes it to
 * the log under the HTML tag; one shared instance serves every call.
 */
package app.feedback.ui;

import android.webkit.ValueCallback;

import app.util.misc.AppUtils;

public final class HtmlLogCallback implements ValueCallback {
    public static final HtmlLogCallback INSTANCE = new HtmlLogCallback();

    @Override
    public final void onReceiveValue(final Object o) {
        final String html = (String) o;
        AppUtils.logChecked("HTML", "tag", html, "message", "HTML", html, null);
    }
}
