/*
 * Declares a static attach entry point that takes a SignInWebCallback.
 */
package app.web.bridge;

public abstract class SignInWebBridgeHelper {

    public static void attach(SignInWebCallback callback) {
    }
}
