/*
 * Declares two static binding helpers for a JackpotView; both bodies are empty, so calling them
 * changes nothing.
 */
package app.jackpot.view;

public abstract class JackpotViewHelper {
    public static void bindViewFlags(JackpotView jackpotView, boolean jackpotEnabled, boolean megaJackpotEnabled, boolean jp2020Enabled) {
    }

    public static void bindView(JackpotView jackpotView) {
    }
}
