/*
 * Tells the server an action was redeemed by posting the action id to a fixed path on a
 * context-derived base URL. Replies go to a RedeemResponseHandler wrapped in a
 * RetryResponseHandler, not to the debug handler that the delivery tasks use.
 */
package app.push.request2;

import android.content.Context;

import app.push.request.RequestBuilder;
import app.util.misc.AppUtils;
import app.push3.Logger2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class ActionRedeemTask extends RequestTask {

    public final String actionId;

    public ActionRedeemTask(ConnectionManager manager, Context context, String actionId) {
        super(manager, context);
        this.actionId = actionId;
    }

    @Override
    public void execute() {
        // Returns without sending when the weakly held context is gone.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        RetryResponseHandler responseHandler = new RetryResponseHandler(
                context, new RedeemResponseHandler(context)
        );

        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/actionRedeem");
        try {
            PushApi.prepare(context);
            PushApi.client.post(null, url,
                    RequestBuilder.actionRedeemEntity(context, actionId),
                    "application/json", responseHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with actionId: " + actionId);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }

}
