/*
 * Sends a new TTR for a conversation as a "TTRField" field update carrying both the
 * ConversationPriority and its numeric value. The reply goes to ChangeConversationTtrResponse,
 * which only logs it.
 */
package conversation.request;

import app.conversation.state.ConversationPriority;
import messaging.model.SequencedRequest;
import messaging.model.TextResponse;
import messaging.model.UpdateConversationFieldRequest;
import app.socket.ResponseHandler;

/**
 * Request class for changing the conversation TTR
 */

public class ChangeConversationTtrRequest extends SequencedRequest<TextResponse, ChangeConversationTtrRequest> {
    public String conversationId;
    public ConversationPriority ttr;
    /**
     * Numeric value sent together with ttr in the same field update.
     */
    public int ttrValue;

    public ChangeConversationTtrRequest(String key,
                                        String conversationId,
                                        ConversationPriority ttr,
                                        int ttrValue) {
        super(key);

        this.conversationId = conversationId;
        this.ttr = ttr;
        this.ttrValue = ttrValue;
    }

    @Override
    public String getMessage() {
        // requestId is inherited from SequencedRequest and ties the server's reply to this
        // request.
        return new UpdateConversationFieldRequest(conversationId,
                "TTRField",
                ttr,
                ttrValue).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "ChangeConversationTTRRequest";
    }

    @Override
    public ResponseHandler<TextResponse, ChangeConversationTtrRequest> createHandler() {
        return new ChangeConversationTtrResponse(this);
    }
}
