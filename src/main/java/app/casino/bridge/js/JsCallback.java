/*
 * Callbacks JsBridge calls: onAction with each parsed message's action, onError for unparsable
 * text.
 */
package app.casino.bridge.js;

import org.json.JSONObject;

public interface JsCallback {
    void onAction(String action, JSONObject data);

    void onError(String message, String payload);
}
