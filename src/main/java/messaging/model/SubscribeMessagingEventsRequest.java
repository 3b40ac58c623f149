/*
 * Builds the subscription request for messaging events of one dialog. Dialog and conversation ids,
 * and an optional starting sequence, go into the shared payload, which becomes body.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeMessagingEventsRequest extends Request2 {

    public final String conversationId;

    public final String dialogId;

    public final String requestType;

    /**
     * Nullable: null leaves fromSeq out; otherwise its int value is sent.
     */
    public final Integer fromSequence;

    public SubscribeMessagingEventsRequest(String conversationId, String dialogId, Integer fromSequence) {
        super();
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.fromSequence = fromSequence;
        // The type string is fixed at construction and returned by getType.
        this.requestType = "ms.SubscribeMessagingEvents";
    }

    @Override
    public String getType() {
        return this.requestType;
    }

    @Override
    public void writeBody(JSONObject body) throws JSONException {
        JSONObject dialogPayload = this.payload;
        if (dialogPayload != null) {
            dialogPayload.put("dialogId", this.dialogId);
        }
        JSONObject conversationPayload = this.payload;
        if (conversationPayload != null) {
            conversationPayload.put("conversationId", this.conversationId);
        }
        if (this.fromSequence != null) {
            int fromSeq = this.fromSequence.intValue();
            JSONObject sequencePayload = this.payload;
            if (sequencePayload != null) {
                sequencePayload.put("fromSeq", fromSeq);
            }
        }
        // Only the payload is placed under body; the envelope keys come from toJson.
        body.put("body", this.payload);
    }
}
