/*
 * Declares a static attach entry point that takes a ResultWebCallback.
 */
package app.web.bridge;

public abstract class ResultWebBridgeHelper {

    public static void attach(ResultWebCallback callback) {
    }
}
