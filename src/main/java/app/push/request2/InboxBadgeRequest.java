/*
 * Asks the server for the inbox badge by posting a JSON body from
 * RequestBuilder.buildInboxBadgeEntity to /push/api/inboxBadge. The reply goes to an
 * InboxBadgeHandler, built from the context and the weakly held activity and wrapped in a
 * RetryResponseHandler.
 */
package app.push.request2;

import android.app.Activity;
import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class InboxBadgeRequest extends RequestTask {

    /**
     * Held weakly, so this request does not keep the activity reachable; it is passed unchanged to
     * the handler.
     */
    public WeakReference<Activity> activityRef;

    public InboxBadgeRequest(ConnectionManager caller, Context context, WeakReference activity) {
        super(caller, context);
        this.activityRef = activity;
    }

    @Override
    public void execute() {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        RetryResponseHandler responseHandler = new RetryResponseHandler(context, new InboxBadgeHandler(context, this.activityRef));
        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/inboxBadge");

        try {
            // PushApi.init runs before PushApi.client is used.
            PushApi.init(context);
            StringEntity stringEntity = RequestBuilder.buildInboxBadgeEntity(context);
            PushApi.client.post(null, url, stringEntity, "application/json", responseHandler);

            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }

}
