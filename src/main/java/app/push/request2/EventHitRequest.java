/*
 * Sends one event made of an id, a title and a single string value as JSON to the
 * /push/api/eventHit path, with the body built by RequestBuilder.buildJsonEventTagEntity and the
 * reply handled by a PushResponseHandler wrapped in a RetryResponseHandler.
 */
package app.push.request2;

import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class EventHitRequest extends RequestTask {
    public final String eventId;

    public final String eventTitle;

    public final String eventValue;

    public EventHitRequest(ConnectionManager caller, Context context, String eventId, String eventTitle, String eventValue) {
        super(caller, context);
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        this.eventValue = eventValue;
    }

    @Override
    public void execute() {
        // With no context left, the event is dropped silently.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // Failure messages are logged under the tag ConnectionManager through the inner
        // PushResponseHandler.
        RetryResponseHandler responseHandler = new RetryResponseHandler(context, new PushResponseHandler(context, "ConnectionManager", "Event hit failed."));
        String eventId = this.eventId;
        String eventTitle = this.eventTitle;
        String eventValue = this.eventValue;

        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/eventHit");

        try {
            // PushApi.init runs before the static client is used for the post.
            PushApi.init(context);
            StringEntity entity = RequestBuilder.buildJsonEventTagEntity(context, eventId, eventTitle, eventValue);
            PushApi.client.post(null, url, entity, "application/json", responseHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with title: " + eventTitle);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }


    }
}
