/*
 * Completes the exchange for a ChatStateChangeRequest once the publish-event reply is parsed into
 * a SequenceResponse; nothing in it is read.
 */
package conversation.request;

import messaging.model.SequenceResponse;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishEventResponse extends ResponseHandler {
    public PublishEventResponse(ChatStateChangeRequest chatStateChangeRequest) {
    }

    @Override
    public String getMessageType() {
        return "ms.PublishEventResponse";
    }

    @Override
    public boolean isComplete(Object response) {
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new SequenceResponse(json);
    }
}
