/*
 * Publishes one message to a dialog, by default as a ContentEvent with plain text content type.
 * Callers fill attachment, and may change eventType, contentType or metadata, before getMessage
 * builds the PublishEventRequest from these fields. The reply goes to SendMessageResponseHandler.
 */
package conversation.request;

import app.conversation.data.ContentType;
import app.conversation.data.JsonArrayHolder;
import messaging.model.EventType;
import messaging.model.PublishEventRequest;
import messaging.model.SequenceResponse;
import messaging.model.SequencedRequest;
import messaging.model.publish.PublishMessage;
import app.socket.ResponseHandler;
import app.messaging.ConversationController;

/**
 * A request class for sending a message to the server.<br>
 */
public class SendMessageRequest extends SequencedRequest<SequenceResponse, SendMessageRequest> {
    /**
     * Payload sent as the message; the constructor does not set it, so it is assigned before
     * getMessage runs.
     */
    public PublishMessage attachment;

    public String senderId;
    public final String dialogId;
    public String sessionId;

    /**
     * Stored on the request but not included in the outgoing JSON.
     */
    public final String roomId;
    public EventType eventType = EventType.ContentEvent;
    public ContentType contentType = ContentType.text_plain;
    public JsonArrayHolder metadata = null;

    public ConversationController account;

    public SendMessageRequest(ConversationController account,
                              String dialogId,
                              String roomId,
                              String key,
                              String senderId,
                              String sessionId) {
        // The socket URL is resolved from key through the account's accountsController.
        super(account.accountsController.getSocketUrl(key));
        this.account = account;
        this.senderId = senderId;
        this.sessionId = sessionId;
        this.roomId = roomId;
        this.dialogId = dialogId;
    }

    @Override
    public String getMessage() {
        return new PublishEventRequest(senderId,
                sessionId,
                attachment,
                eventType,
                contentType,
                dialogId,
                metadata).toJson(requestId);
    }

    @Override
    public ResponseHandler<SequenceResponse, SendMessageRequest> createHandler() {
        return new SendMessageResponseHandler(this);
    }

    @Override
    public String getTag() {
        return "SendMessageRequest";
    }
}
