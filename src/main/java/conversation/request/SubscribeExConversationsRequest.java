/*
 * Subscribes to updates for one room and dialog, asking for conversations in the OPEN, CLOSE and
 * LOCKED states. The connections manager is kept so that SubscribeExConversationsResponse can
 * record the returned subscription id and flag the room's connection.
 */
package conversation.request;

import app.conversation.state.ConversationStatus;
import messaging.model.SequencedRequest;
import messaging.model.SubscribeResponse;
import app.socket.ResponseHandler;
import app.sdk.messaging.connection.ConnectionsManager;

/**
 * A request to subscribe to the given conversation Id
 */

public class SubscribeExConversationsRequest extends SequencedRequest<SubscribeResponse, SubscribeExConversationsRequest> {
    /**
     * A single empty filter by default, sent as it is.
     */
    public String[] filters = {""};
    /**
     * Sent as -1 unless a caller changes it before getMessage.
     */
    public long sequence = -1L;
    public long timestamp;
    public String conversationId;
    public ConnectionsManager conversationStore;
    public String dialogId;

    public SubscribeExConversationsRequest(ConnectionsManager connectionsManager, long timestamp, String roomId, String key, String dialogId) {
        super(key);

        this.conversationStore = connectionsManager;
        this.timestamp = timestamp;
        // The room id is stored as conversationId, the key used later in the manager's maps.
        this.conversationId = roomId;
        this.dialogId = dialogId;
    }

    @Override
    public String getMessage() {
        // The status list is rebuilt on every getMessage call and sent by enum name.
        String[] statuses = {ConversationStatus.OPEN.name(), ConversationStatus.CLOSE.name(), ConversationStatus.LOCKED.name()};

        return new messaging.model.SubscribeExConversationsRequest(
                dialogId, sequence,
                timestamp,
                filters, conversationId, 0, statuses).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "SubscribeExConversationsRequest";
    }

    @Override
    public ResponseHandler<SubscribeResponse, SubscribeExConversationsRequest> createHandler() {
        return new SubscribeExConversationsResponse(this);
    }
}
