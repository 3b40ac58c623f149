/*
 * Parses a notification whose body holds an array of messaging events. Events that parse are kept;
 * each one rejected as a bad message is logged as a warning.
 */
package messaging.response.notification;

import com.evdedex.api.exception.BadMessageException;

import app.core.log.Logger2;

import java.util.ArrayList;

import messaging.response.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessagingEventNotification extends BaseResponse<ArrayList<MessagingEvent>> {
    public ArrayList<MessagingEvent> changes;

    public MessagingEventNotification(JSONObject json) throws JSONException {
        super(json);
        // Both body and changes are required; if either is missing, a JSONException leaves the
        // constructor.
        JSONArray changes = json.getJSONObject("body").getJSONArray("changes");

        this.changes = new ArrayList<>(changes.length());

        int count = changes.length();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject event = changes.getJSONObject(i);
                // A JSONException from one element is not caught here and ends the whole parse.
                this.changes.add(new MessagingEvent(event));
            } catch (BadMessageException e) {
                Logger2.warn("MessagingEventNotification", "Bad message : ", e);
            }
        }
    }
}
