/*
 * Runs JavaScript in the fragment's WebView that fires a 'message' CustomEvent on window.parent;
 * message goes in unquoted, so it must be JavaScript source such as an object literal.
 */
package app.casino.bridge;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;

public final class CasinoMessageRunnable implements Runnable {
    public final CasinoFragment fragment;
    public final String message;

    public CasinoMessageRunnable(CasinoFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.webView.evaluateJavascript(
                "javascript:window.parent.dispatchEvent(new CustomEvent('message', " + message + "));", null);

    }
}
