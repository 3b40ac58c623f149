/*
 * Asks the server to close a conversation by setting a conversation field to CLOSE. The field is
 * named "Stage" or "ConversationStateField", depending on ViewUtils.useStageField().
 * ResolveConversationResponseHandler reports the outcome to the optional callback.
 */
package conversation.request;

import messaging.model.SequencedRequest;
import messaging.model.TextResponse;
import messaging.model.UpdateConversationFieldRequest;
import app.conversation.state.ConversationStatus;
import app.core.Callback2;
import app.socket.ResponseHandler;
import app.util.view.ViewUtils;

public class ResolveConversationRequest extends SequencedRequest<TextResponse, ResolveConversationRequest> {
    public String conversationId;
    /**
     * May remain null, since the handler checks it before each call. Set it before sending to
     * receive the result.
     */
    public Callback2<String, Throwable> callback;

    public ResolveConversationRequest(String accountId, String conversationId) {
        super(accountId);
        this.conversationId = conversationId;
    }

    @Override
    public ResponseHandler<TextResponse, ResolveConversationRequest> createHandler() {
        return new ResolveConversationResponseHandler(this);
    }

    @Override
    public String getTag() {
        return "ResolveConversationRequest";
    }

    @Override
    public String getMessage() {
        return new UpdateConversationFieldRequest(
                conversationId,
                ViewUtils.useStageField() ? "Stage" : "ConversationStateField",
                ConversationStatus.CLOSE).toJson(requestId);
    }
}
