/*
 * Reports to the server that an action was delivered, posting the action id and a JSON object
 * payload as a JSON body. The ConnectionManager runs it through execute(), which gives up quietly
 * if the Context has been collected. Replies go to a RetryResponseHandler that wraps a
 * DebugResponseHandler.
 */
package app.push.request2;

import android.content.Context;

import app.push.request.RequestBuilder;
import app.util.misc.AppUtils;
import app.push3.Logger2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Special case for JSON attributed actionDelivered
 */
public class ActionDeliveredJsonTask extends RequestTask {

    public final String actionId;
    public final JSONObject payload;

    public ActionDeliveredJsonTask(ConnectionManager manager, Context context, String actionId,
                                   JSONObject actionPayload) {
        super(manager, context);
        this.actionId = actionId;
        this.payload = actionPayload;
    }

    @Override
    public void execute() {
        // RequestTask holds the context weakly; once it is gone, no handler is built and nothing
        // is sent.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        RetryResponseHandler responseHandler = new RetryResponseHandler(
                context, new DebugResponseHandler("ConnectionManager", "ActionDelivered failed.")
        );

        // The URL is rebuilt from the context on every run, with this fixed path appended.
        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/actionDelivered");
        try {
            // prepare runs on every execution, before the shared client posts.
            PushApi.prepare(context);
            PushApi.client.post(null, url,
                    RequestBuilder.actionDeliveredJsonEntity(context, actionId, payload),
                    "application/json", responseHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with actionId: " + actionId);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }
}
