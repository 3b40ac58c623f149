/*
 * Receives the events ResultWebBridge decodes, plus JSON parse errors.
 */
package app.web.bridge;

public interface ResultWebCallback {
    void onSuccess();

    void onBetButtonTrigger();

    void onUnauthorized();

    void onError(String message, String data);
}
