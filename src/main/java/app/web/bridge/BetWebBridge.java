/*
 * Receives JSON strings posted from a WebView's JavaScript and routes them to a BetWebCallback.
 * The code field and a label, taken from type if present and otherwise from message, choose the
 * callback. Code 200 with success or betButtonTrigger calls the matching method, code 401 calls
 * onUnauthorized, and any other code with balance_check calls onBalanceCheck. The literal string
 * undefined is ignored, and unparsable JSON reports onError with the raw text.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;

public class BetWebBridge {

    public final BetWebCallback callback;

    public BetWebBridge(BetWebCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        DebugLog.log("askldjaslkdss=" + message);
        if (!message.equals("undefined")) {
            try {
                JSONObject dataObject = new JSONObject(message);
                int code = -1;
                String type = "";

                if (dataObject.has("code")) {
                    code = dataObject.getInt("code");
                }

                if (dataObject.has("message")) {
                    type = dataObject.getString("message");
                }

                // type is read after message, so it wins when both keys are present.
                if (dataObject.has("type")) {
                    type = dataObject.getString("type");
                }

                if (code == 200) {
                    if (type.equals("success")) {
                        callback.onSuccess();
                    } else if (type.equals("betButtonTrigger")) {
                        callback.onBetButtonTrigger();
                    }
                } else if (code == 401) {
                    callback.onUnauthorized();
                } else if (type.equals("balance_check")) {
                    callback.onBalanceCheck();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError("Error parsing", message);
            }
        }
    }
}
