/*
 * Handles a "StringResponse" reply to a new-conversation request, picked by
 * CreateConversationResponseHandler.withMessageType. It parses a TextResponse, logs its code and,
 * for codes of 400 or above, fails the conversation through the parent's request.
 */
package conversation.request;

import messaging.model.TextResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NewConversationStringResponse extends ResponseHandler {

    public final CreateConversationResponseHandler parent;

    public NewConversationStringResponse(CreateConversationResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public String getMessageType() {
        return "StringResponse";
    }

    @Override
    public TextResponse parseResponse(final JSONObject json) throws JSONException {
        return new TextResponse(json);
    }

    @Override
    public boolean isComplete(final Object object) {
        TextResponse response = (TextResponse)object;
        // Stays false below 400: a 200 returns false, while a 404 fails the conversation and
        // returns true.
        boolean result = false;
        Logger2 logger = Logger2.INSTANCE;
        Logger2.info("NewConversationRequest", AppUtils.newBuilderWith("Received String response (").append(response.code).append(").").toString());
        // handle bad response
        if (response.code >= 400) {
            // handle error response
            // do all the logic that will change messages to the ERROR state
            Logger2.error("NewConversationRequest", "Bad response (" + response.code + ") for newConversationRequest, Changing all messages of this conversation to error state\nString response: " + Logger2.toLogString(response));
            // Goes through the parent because that handler holds the original
            // NewConversationRequest, whose ids and errorMessage feed failConversation.
            NewConversationRequest.failConversation(this.parent.request);
            result = true;
        }
        return result;
    }
}
