/*
 * Receives JSON messages from a WebView and passes the action named in the detail object, along
 * with that object, to the host, which it casts to JP2020WidgetFragment. A detail without an
 * action, or text that fails to parse, is reported through onBetCreateError with the raw message;
 * the string undefined is ignored.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class JackpotWebBridge {

    public final JackpotWidgetHost host;

    public JackpotWebBridge(JackpotWidgetHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        if (!message.equals("undefined")) {
            try {
                JSONObject dataObject = new JSONObject(message);
                // get throws JSONException when detail is missing, which leads to the parse-error
                // branch.
                JSONObject detailObject = (JSONObject) dataObject.get("detail");
                if (detailObject.has("action")) {
                    String action = detailObject.getString("action");
                    ((JP2020WidgetFragment) host).onActionReceived(action, detailObject);
                } else {
                    ((JP2020WidgetFragment) host).onBetCreateError("No type of command key found.", message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ((JP2020WidgetFragment) host).onBetCreateError("Error parsing", message);
            }
        }
    }
}
