/*
 * Closes one dialog of a conversation by sending a DialogChange field update with
 * ConversationState.CLOSE. A caller may set callback before sending. CloseDialogResponse reads the
 * callback to report the reply's status code as success or error.
 */
package conversation.request;

import app.conversation.state.ConversationState;
import messaging.model.SequencedRequest;
import messaging.model.TextResponse;
import messaging.model.UpdateConversationFieldRequest;
import app.core.Callback2;
import app.socket.ResponseHandler;

/**
 * Request class for closing a dialog
 */

public class CloseDialogRequest extends SequencedRequest<TextResponse, CloseDialogRequest> {
    public final String conversationId;
    public final String senderId;
    public final String dialogId;
    /**
     * Optional and public; when left null, the response is only logged.
     */
    public Callback2<Integer, Exception> callback;

    public CloseDialogRequest(String key,
                              String userId,
                              String conversationId,
                              String dialogId) {
        super(key);

        this.conversationId = conversationId;
        // The userId argument is stored as senderId, which is sent as the first argument of the
        // update.
        senderId = userId;
        this.dialogId = dialogId;
    }

    @Override
    public String getMessage() {
        return new UpdateConversationFieldRequest(senderId,
                conversationId, "DialogChange",
                dialogId,
                ConversationState.CLOSE).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "CloseDialogRequest";
    }

    @Override
    public ResponseHandler<TextResponse, CloseDialogRequest> createHandler() {
        return new CloseDialogResponse(this);
    }
}
