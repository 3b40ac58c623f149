/*
 * Holds one action-hit event (action id, label, position, count and extra JSON) and, when execute
 * runs, posts it as JSON to the /push/api/actionHit path that AppUtils builds from the context.
 * The body comes from RequestBuilder.buildPushActionEntity. The reply goes to a
 * DebugResponseHandler wrapped in a RetryResponseHandler, and build or send errors of the caught
 * types are only logged.
 */
package app.push.request2;

import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class ActionHitRequest extends RequestTask {
    public final JSONObject extras;

    public final Integer count;

    public final Integer positionIndex;

    public final String actionId;

    public final String actionLabel;

    public ActionHitRequest(
            ConnectionManager caller,
            Context context,
            String actionId, String actionLabel,
            Integer positionIndex, Integer count,
            JSONObject extras
    ) {
        super(caller, context);
        this.actionId = actionId;
        this.actionLabel = actionLabel;
        this.positionIndex = positionIndex;
        this.count = count;
        this.extras = extras;
    }

    @Override
    public void execute() {
        // The context comes from the base task; if it yields null, the hit is dropped with no
        // request and no log.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        RetryResponseHandler responseHandler = new RetryResponseHandler(context, new DebugResponseHandler("ConnectionManager", "HitAction failed."));

        String actionId = this.actionId;
        String actionLabel = this.actionLabel;
        Integer positionIndex = this.positionIndex;
        Integer count = this.count;
        JSONObject extras = this.extras;

        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/actionHit");

        try {
            // PushApi.init runs on every execute before the static PushApi.client is read for the
            // post, so each send first prepares PushApi with this context.
            PushApi.init(context);
            StringEntity entity = RequestBuilder.buildPushActionEntity(context, actionId, actionLabel, positionIndex, count, extras);
            PushApi.client.post(null, url, entity, "application/json", responseHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with actionId: " + actionId);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }

    }

}
