/*
 * Receives JSON messages from a WebView's JavaScript and maps them to a ResultWebCallback. Code
 * 200 with message success or betButtonTrigger calls the matching method, and code 401 calls
 * onUnauthorized; any other combination is ignored. The string undefined is skipped, and text that
 * fails to parse goes to onError with the raw message.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;

public class ResultWebBridge {

    public final ResultWebCallback callback;

    public ResultWebBridge(ResultWebCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        DebugLog.log("askldjaslkd=" + message);
        if (!message.equals("undefined")) {
            try {
                JSONObject dataObject = new JSONObject(message);
                int code = -1;
                String type = "";

                if (dataObject.has("code")) {
                    code = dataObject.getInt("code");
                }

                // Unlike BetWebBridge, only the message key is read here, so a type key has no
                // effect.
                if (dataObject.has("message")) {
                    type = dataObject.getString("message");
                }

                if (code == 200) {
                    if (type.equals("success")) {
                        callback.onSuccess();
                    } else if (type.equals("betButtonTrigger")) {
                        callback.onBetButtonTrigger();
                    }
                } else if (code == 401) {
                    callback.onUnauthorized();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError("Error parsing", message);
            }
        }
    }
}
