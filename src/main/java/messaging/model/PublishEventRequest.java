/*
 * Builds the request that publishes one event into a dialog: a content message, a chat state, or
 * an accept status for a list of sequences. Each constructor sets only the fields its event kind
 * needs, and writeBody reads only those fields, chosen by the event type, so the constructor used
 * must match the event type passed in.
 */
package messaging.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.message.state.ChatState;
import messaging.model.publish.PublishMessage;
import app.conversation.data.ContentType;
import app.conversation.data.JsonArrayHolder;

public class PublishEventRequest extends Request2 {
    public String conversationId;
    public ChatState chatState;
    public ContentType contentType;
    public String dialogId;
    public EventType eventType;
    public PublishMessage message;
    public String status;
    public String eventId;
    public int[] sequenceList;
    public JsonArrayHolder metadata;

    /**
     * For content events; message and contentType must be non-null when the body is written.
     */
    public PublishEventRequest(String dialogId, String conversationId, PublishMessage message, EventType eventType, ContentType contentType, String eventId, JsonArrayHolder metadata) {
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.message = message;
        this.contentType = contentType;
        this.eventType = eventType;
        this.eventId = eventId;
        this.metadata = metadata;
    }

     /**
      * For chat-state events; chatState must be non-null.
      */
     public PublishEventRequest(String dialogId, String conversationId, EventType eventType, ChatState chatState) {
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.eventType = eventType;
        this.chatState = chatState;
    }

    /**
     * For accept-status events; sequenceList must be non-null, though it may be empty.
     */
    public PublishEventRequest(String dialogId, String conversationId, EventType eventType, String status, int[] sequenceList, JsonArrayHolder metadata) {
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.eventType = eventType;
        this.status = status;
        this.sequenceList = sequenceList;
        this.metadata = metadata;
    }

    @Override
    public String getType() {
        return "ms.PublishEvent";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("dialogId", this.dialogId);
        body.put("conversationId", this.conversationId);
        JSONObject event = new JSONObject();
        event.put("type", this.eventType.name());
        EventType type = this.eventType;
        // The switch uses enum order: 0 is ContentEvent, 1 ChatStateEvent, 2 AcceptStatusEvent, so
        // reordering EventType changes which fields are written.
        switch(type.ordinal()) {
            case 0:
                event.put("contentType", this.contentType.value);
                event.put("message", this.message.getPayload());
                // eventId goes on the body, beside dialogId, not inside the event object.
                body.put("eventId", this.eventId);
                if (this.metadata != null) {
                    // Metadata, when given, is placed on the top-level request next to body, not
                    // inside it.
                    request.put("metadata", metadata.array);
                    break;
                }
                break;
            case 1:
                event.put("chatState", chatState.name());
                break;
            case 2:
                event.put("status", status);
                JSONArray sequenceArray = new JSONArray();
                // Sequences keep their given order; e.g. {3, 5} becomes [3,5].
                for (int sequence : sequenceList) {
                    sequenceArray.put(sequence);
                }
                event.put("sequenceList", sequenceArray);
                if (metadata != null) {
                    request.put("metadata", metadata.array);
                    break;
                }
                break;
        }
        body.put("event", event);
        request.put("body", body);
    }
}
