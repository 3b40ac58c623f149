package messaging.model;

import com.evdedex.api.exception.BadMessageException;

import app.core.log.Logger2;
import messaging.response.BaseResponse;
import messaging.response.notification.MessagingEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryMessagesResponse extends BaseResponse {

    public ArrayList<MessagingEvent> messages;

    /**
     * Turns a JSON array of message objects into a list of messaging events, skipping entries
     * rejected as bad messages.
     */
    public QueryMessagesResponse(JSONArray messages) throws JSONException {
        // Passing null makes the base constructor return early, so code stays 0 for this response.
        super(null);

        this.messages = new ArrayList<>(messages.length());
        for (int i = 0; i < messages.length(); i++) {
            try {
                JSONObject itemJson = messages.getJSONObject(i);
                MessagingEvent event = new MessagingEvent(itemJson);
                this.messages.add(event);
            } catch (BadMessageException e) {
                Logger2.warn("QueryMessagesResponse", "Bad message.", e);
            }
        }
    }
}
