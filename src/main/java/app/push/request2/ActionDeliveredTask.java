/*
 * Reports a delivered action whose payload is a plain string. It posts through
 * PushApi.deliveryClient to a URL read from PushPreferences, not to a fixed path on the general
 * client. The weak-context check, retry-wrapped debug handler and log-only error handling match
 * ActionDeliveredJsonTask.
 */
package app.push.request2;

import android.content.Context;
import android.text.TextUtils;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.push3.PushPreferences;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class ActionDeliveredTask extends RequestTask {

    public final String actionId;
    public final String payload;

    public ActionDeliveredTask(ConnectionManager manager, Context context, String actionId, String actionPayload) {
        super(manager, context);
        this.actionId = actionId;
        this.payload = actionPayload;
    }

    @Override
    public void execute() {
        // Returns without building a handler or sending when the weakly held context has been
        // collected.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        RetryResponseHandler responseHandler = new RetryResponseHandler(
                context, new DebugResponseHandler("ConnectionManager", "ActionDelivered failed.")
        );

        // The target comes from stored preferences, so it is whatever delivery URL was last saved
        // there.
        String url = PushPreferences.getActionDeliveryUrl(context);
        if (!TextUtils.equals("url", "")) {
            try {
                PushApi.prepare(context);
                PushApi.deliveryClient.post(null, url,
                        RequestBuilder.actionDeliveredEntity(context, actionId, payload),
                        "application/json", responseHandler);
                Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with actionId: " + actionId);
            } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                Logger2.logDebug(PushApi.TAG, e.toString());
            }
        }
    }

}
