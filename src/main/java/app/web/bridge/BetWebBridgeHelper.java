/*
 * Declares a static attach entry point that takes a BetWebCallback.
 */
package app.web.bridge;

public abstract class BetWebBridgeHelper {

    public static void attach(BetWebCallback callback) {
    }
}
