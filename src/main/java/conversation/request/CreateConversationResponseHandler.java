/*
 * Handles socket replies to a NewConversationRequest, holding that request so its ids and session
 * stay reachable. A "cm.RequestConversationResponse" reply is parsed into a ConversationIdResponse
 * and only logged. A "StringResponse" reply is routed through withMessageType to a
 * NewConversationStringResponse that points back to this handler. If the socket closes before any
 * reply, onSocketClosed may mark the conversation failed through
 * NewConversationRequest.failConversation.
 */
package conversation.request;

import android.text.TextUtils;

import messaging.model.ConversationIdResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateConversationResponseHandler extends ResponseHandler {

    public final NewConversationRequest request;

    public CreateConversationResponseHandler(NewConversationRequest request) {
        this.request = request;
    }

    @Override
    public String getMessageType() {
        return "cm.RequestConversationResponse";
    }

    @Override
    public ConversationIdResponse parseResponse(final JSONObject json) throws JSONException {
        return new ConversationIdResponse(json);
    }

    @Override
    public boolean isComplete(final Object object) {
        ConversationIdResponse response = (ConversationIdResponse)object;
        // Only 2xx codes count as success, so 200 or 201 log success, while 302, 404 or 500 log an
        // error.
        if (response.code >= 200 && response.code < 300) {
            // handle good response
            Logger2 logger = Logger2.INSTANCE;
            AppUtils.appendAndLog(AppUtils.newBuilderWith("Succeeded, create conversation response code: "), String.valueOf(response.code), "NewConversationRequest");
        } else {
            // handle error response
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("NewConversationRequest", AppUtils.newBuilderWith("Error, create conversation response code: ").append(response.code).toString());
        }
        // Returns true for every code in both branches.
        return true;
    }

    @Override
    public ResponseHandler withMessageType(String messageType) {
        ResponseHandler handler = null;

        // Only "StringResponse" gets its own handler. TextUtils.equals accepts null, so a null
        // type falls back to this handler.
        if (TextUtils.equals(messageType, "StringResponse")) {
            handler = new NewConversationStringResponse(this);
        }

        return handler != null ? handler : this;
    }

    @Override
    public void onSocketClosed() {
        NewConversationRequest conversationRequest = this.request;
        boolean isSameAgent = false;
        // The null check comes first because getConversation is called again to read agentId. The
        // conversation is failed only when the stored agentId equals the request's; if no
        // conversation is stored, nothing changes.
        if (conversationRequest.session.dialogsController.getConversation(conversationRequest.conversationId) != null && conversationRequest.session.dialogsController.getConversation(conversationRequest.conversationId).agentId.equals(conversationRequest.agentId)) {
            isSameAgent = true;
        }
        if (isSameAgent) {
            Logger2 logger = Logger2.INSTANCE;
            Logger2.error("NewConversationRequest", this.request.requestId + ": Request lost (socket closed) for newConversationRequest, Changing all messages of this conversation to error state");
            NewConversationRequest.failConversation(this.request);
        }
    }

}
