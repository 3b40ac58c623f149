/*
 * Sends a message into the GameActivity's WebView by running JavaScript that dispatches a
 * 'message' CustomEvent on window.parent, with message pasted in as the event's init argument.
 */
package app.casino.bridge;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

public final class GameMessageRunnable implements Runnable {
    public final GameActivity gameActivity;
    public final String message;

    public GameMessageRunnable(GameActivity fragment, String message) {
        this.gameActivity = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        gameActivity.webView.evaluateJavascript(
                "javascript:window.parent.dispatchEvent(new CustomEvent('message', " + message + "));", null);

    }
}
