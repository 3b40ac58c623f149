/*
 * Sends one event with an id, a title and a string-to-string data map to the /push/api/eventHit
 * path, with the JSON body built by RequestBuilder.buildMapEventTagEntity. The reply goes to a
 * PushResponseHandler wrapped in a RetryResponseHandler. EventHitRequest posts to the same path
 * but sends a single value instead of a map.
 */
package app.push.request2;

import android.content.Context;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class EventDataHitRequest extends RequestTask {
    public final HashMap<String, String> eventData;

    public final String eventId;

    public final String eventTitle;

    /**
     * The raw HashMap parameter is stored as HashMap<String, String>, so callers must pass only
     * String keys and values.
     */
    public EventDataHitRequest(ConnectionManager caller, Context context, String eventId, String eventTitle, HashMap eventData) {
        super(caller, context);
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        this.eventData = eventData;
    }

    @Override
    public void execute() {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        RetryResponseHandler responseHandler = new RetryResponseHandler(context, new PushResponseHandler(context, "ConnectionManager", "Event hit failed."));
        String eventId = this.eventId;
        String eventTitle = this.eventTitle;
        HashMap<String, String> eventData = this.eventData;

        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/eventHit");

        try {
            // PushApi.init is called before PushApi.client is read, on every execute.
            PushApi.init(context);
            StringEntity entity = RequestBuilder.buildMapEventTagEntity(context, eventId, eventTitle, eventData);
            PushApi.client.post(null, url, entity, "application/json", responseHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with title: " + eventTitle);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }


    }
}
