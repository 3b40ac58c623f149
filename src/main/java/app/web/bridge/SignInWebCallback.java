/*
 * Receives the events SignInWebBridge decodes, plus JSON parse errors.
 */
package app.web.bridge;

public interface SignInWebCallback {
    void onSuccess();
    void onBetButtonTrigger();
    void onUnauthorized();
    void onError(String message, String data);
}
