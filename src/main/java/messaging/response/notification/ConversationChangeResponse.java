/*
 * Wraps a change notification read from the required body object, after the base class has read
 * the status code. A missing body throws JSONException.
 */
package messaging.response.notification;

import messaging.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationChangeResponse extends BaseResponse<ConversationChangeNotification> {

    public ConversationChangeNotification body;

    public ConversationChangeResponse(JSONObject json) throws JSONException {
        super(json);

        body = new ConversationChangeNotification(json.getJSONObject("body"));
    }
}
