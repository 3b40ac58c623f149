package app.casino.bridge.js;

import android.webkit.JavascriptInterface;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bridge to facilitate communication between javascript and native
 */
public class JsBridge {
    public final JsCallback callback;

    public JsBridge(JsCallback jsCallback) {
        this.callback = jsCallback;
    }

    /**
     * Handle events triggered from javacript
     * <p>
     * MUST be public
     *
     * @param jsonObjectString the message sent from javascript as a JSON string
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    public void receiveJavascriptObject(String jsonObjectString) {
        // Runs on the WebView's JavaBridge thread, not the UI thread.
        DebugLog.log("asdjkasjd: " + jsonObjectString);
        JSONObject jsonObject;
        // The literal string "undefined" is dropped without calling either callback.
        if (!jsonObjectString.equals("undefined")) {
            try {
                jsonObject = new JSONObject(jsonObjectString);
                // A message with no "action" key throws JSONException and is passed to onError
                // along with the raw string.
                String action = (String) jsonObject.get("action");
                callback.onAction(action, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError("Error parsing", jsonObjectString);
            }
        }
    }
}
