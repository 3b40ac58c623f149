/*
 * Receives JSON messages from a WebView's JavaScript and maps them to a SignInWebCallback. A type
 * of REQUEST_SIGN_IN calls onUnauthorized before the code is checked. Code 200 with message
 * success or betButtonTrigger calls the matching method, and code 401 calls onUnauthorized. The
 * string undefined is skipped, and unparsable text goes to onError with the raw message.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;

public class SignInWebBridge {

    public final SignInWebCallback callback;

    public SignInWebBridge(SignInWebCallback callback) {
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

                if (dataObject.has("message")) {
                    type = dataObject.getString("message");
                }

                // This check is independent of the code, so type REQUEST_SIGN_IN with code 401
                // calls onUnauthorized twice.
                if ((dataObject.has("type") && dataObject.get("type").equals("REQUEST_SIGN_IN"))) {
                    callback.onUnauthorized();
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
