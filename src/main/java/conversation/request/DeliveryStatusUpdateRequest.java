/*
 * Publishes a status for a batch of messages in one conversation. getMessage copies messageIds
 * into an int array and sends it with the status name, the event type AcceptStatusEvent and
 * optional metadata. The reply goes to DeliveryStatusUpdateResponse, which completes without
 * checks.
 */
package conversation.request;

import app.conversation.data.JsonArrayHolder;
import app.conversation.state.ConversationEvent;
import messaging.model.EventType;
import messaging.model.PublishEventRequest;
import messaging.model.SequenceResponse;
import messaging.model.SequencedRequest;
import app.socket.ResponseHandler;

import java.util.List;

public class DeliveryStatusUpdateRequest extends SequencedRequest<SequenceResponse, DeliveryStatusUpdateRequest> {

    public String conversationId;
    public String messageId;
    /**
     * Event type of the published status; not set by the constructor.
     */
    public EventType status = EventType.AcceptStatusEvent;
    public ConversationEvent deliveryStatus;
    /**
     * Stays null unless a caller sets it before getMessage runs, and is passed through as it is.
     */
    public JsonArrayHolder metadata = null;
    public List<Integer> messageIds;

    public DeliveryStatusUpdateRequest(String key,
                                       String conversationId,
                                       String messageId,
                                       ConversationEvent deliveryStatus,
                                       List<Integer> messageIds) {
        super(key);

        this.conversationId = conversationId;
        this.messageId = messageId;
        this.deliveryStatus = deliveryStatus;
        this.messageIds = messageIds;
    }

    @Override
    public String getMessage() {
        // Each Integer is unboxed into ids in list order, so the array has the list's size. An
        // empty list yields an empty array, and messageIds itself must not be null.
        int count = 0;
        int[] ids = new int[messageIds.size()];
        for (Integer integer : messageIds) {
            ids[count] = integer;
            count++;
        }
        return new PublishEventRequest(conversationId,
                messageId,
                status,
                deliveryStatus.name(),
                ids, metadata).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "DeliveryStatusUpdateRequest";
    }

    @Override
    public ResponseHandler<SequenceResponse, DeliveryStatusUpdateRequest> createHandler() {
        return new DeliveryStatusUpdateResponse(this);
    }
}
