/*
 * Handles the text reply to a TTR change: the JSON is parsed into a TextResponse, its body is
 * logged, and the exchange ends there.
 */
package conversation.request;

import messaging.model.TextResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler for {@link ChangeConversationTtrRequest}.
 */

public class ChangeConversationTtrResponse extends ResponseHandler {
    /**
     * The request argument is accepted but not kept.
     */
    public ChangeConversationTtrResponse(ChangeConversationTtrRequest request) {
    }

    @Override
    public String getMessageType() {
        return "StringResponse";
    }

    @Override
    public boolean isComplete(Object result) {
        TextResponse response = (TextResponse) result;
        Logger2.instance.debug("ChangeConversationTTRRequest", "Got change ttr response: " + response.body);
        // True is returned whatever the response code, so a failed change is only visible in the
        // log.
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new TextResponse(json);
    }
}
