/*
 * Subscribes to messaging events of one dialog in a conversation, with an optional limit. Only
 * dialogId is handed to SubscribeMessagingEventsResponse, which uses it to name the broadcast it
 * sends when the subscription fails.
 */
package conversation.request;

import messaging.model.RawResponse;
import messaging.model.SequencedRequest;
import app.socket.ResponseHandler;

public final class SubscribeMessagingEventsRequest extends SequencedRequest<RawResponse, SubscribeMessagingEventsRequest> {
    public final String conversationId;
    public final String dialogId;
    /**
     * Boxed Integer, passed to the JSON model as it is.
     */
    public final Integer limit;

    public SubscribeMessagingEventsRequest(String socketUrl, String conversationId, String dialogId, Integer limit) {
        super(socketUrl);
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.limit = limit;
    }

    @Override
    public String getMessage() {
        String jsonString = new messaging.model.SubscribeMessagingEventsRequest(conversationId, dialogId,
                limit).toJson(requestId);
        return jsonString;
    }

    @Override
    public String getTag() {
        return "ms.SubscribeMessagingEvents";
    }

    @Override
    public ResponseHandler<RawResponse, SubscribeMessagingEventsRequest> createHandler() {
        return new SubscribeMessagingEventsResponse(dialogId);
    }
}
