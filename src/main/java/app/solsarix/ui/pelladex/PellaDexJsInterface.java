package app.solsarix.ui.pelladex;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.theme.DebugLog;

/**
 * What the bet builder's page calls: a JSON object with its "command" and data, or an "error"
 * when the bet could not be built.
 */
public class PellaDexJsInterface {
    public final PellaDexJsBridge bridge;

    public PellaDexJsInterface(PellaDexJsBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        try {
            JSONObject data = new JSONObject(message);
            if (data.has("error")) {
                bridge.showCreateError();
            } else {
                bridge.onJsMessage(data.optString("command"), data);
            }
        } catch (JSONException e) {
            DebugLog.log(e.toString());
        }
    }
}
