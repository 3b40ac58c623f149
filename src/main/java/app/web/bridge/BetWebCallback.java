/*
 * Receives the events BetWebBridge decodes, plus JSON parse errors.
 */
package app.web.bridge;

public interface BetWebCallback {
    void onSuccess();
    void onBetButtonTrigger();
    void onUnauthorized();
    void onBalanceCheck();
    void onError(String message, String data);
}
