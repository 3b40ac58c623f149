/*
 * Publishes a chat-state event for a conversation. The event type is fixed to ChatStateEvent, and
 * the ChatState value travels in the participant field. The server's publish reply goes to
 * PublishEventResponse, which completes without inspecting it.
 */
package conversation.request;

import messaging.model.EventType;
import messaging.model.PublishEventRequest;
import messaging.model.SequenceResponse;
import messaging.model.SequencedRequest;
import app.message.state.ChatState;
import app.socket.ResponseHandler;

public class ChatStateChangeRequest extends SequencedRequest<SequenceResponse, ChatStateChangeRequest> {

    public String conversationId;
    public String senderId;
    /**
     * Defaults to ChatStateEvent and is not set by the constructor; changing it before getMessage
     * changes the event type that is published.
     */
    public EventType chatState = EventType.ChatStateEvent;
    public ChatState participant;

    public ChatStateChangeRequest(String key,
                                  String conversationId,
                                  String senderId,
                                  ChatState participant) {
        super(key);

        this.conversationId = conversationId;
        this.senderId = senderId;
        this.participant = participant;
    }

    @Override
    public String getMessage() {
        return new PublishEventRequest(conversationId,
                senderId,
                chatState,
                participant).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "ChatStateChangeRequest";
    }

    @Override
    public ResponseHandler<SequenceResponse, ChatStateChangeRequest> createHandler() {
        return new PublishEventResponse(this);
    }
}
