/*
 * Handles the reply to a ResolveConversationRequest. It parses the reply into a TextResponse,
 * reports success or failure to the request's callback when one is set, and logs the response.
 * getMessageType returns null here, unlike the other handlers.
 */
package conversation.request;

import messaging.model.TextResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResolveConversationResponseHandler extends ResponseHandler {

    public final ResolveConversationRequest request;

    public ResolveConversationResponseHandler(ResolveConversationRequest request) {
        this.request = request;
    }

    @Override
    public String getMessageType() {
        return null;
    }

    @Override
    public TextResponse parseResponse(final JSONObject json) throws JSONException {
        return new TextResponse(json);
    }

    @Override
    public boolean isComplete(final Object object) {
        TextResponse response = (TextResponse)object;
        // Codes up to 201 count as success: 200 or 201 pass response.body to onSuccess. A 202 or
        // 400 passes onError an Exception whose message embeds the response.
        if (response.code > 201) {
            // handle error response
            Logger2 logger = Logger2.INSTANCE;
            Logger2.warn("ResolveConversationRequest", AppUtils.newBuilderWith("Received bad response (").append(response.code).append(").").toString());
            if (this.request.callback != null) {
                this.request.callback.onError(new Exception("Failed to resolve conversation, response: " + response));
            }
        } else {
            if (this.request.callback != null) {
                this.request.callback.onSuccess(response.body);
            }
        }
        Logger2 logger = Logger2.INSTANCE;
        Logger2.debug("ResolveConversationRequest", "Got resolve conversation response: " + response);
        // Returns true for every code, after the debug log.
        return true;
    }

}
