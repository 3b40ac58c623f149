/*
 * Builds the request that changes one field of a conversation: state, CSAT, participants, TTR,
 * stage or a dialog. Each constructor fills the fields one kind of change needs. writeBody maps
 * the field name to an index, then writes only the keys for that kind into a conversationField
 * object under the shared payload.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.conversation.state.ConversationPriority;
import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import app.conversation.state.CsatStatus;
import app.conversation.state.EndedBy;

public class UpdateConversationFieldRequest extends Request2 {

    public String updateType;
    public String dialogId;
    public ConversationState dialogState;
    public String fieldName;
    public String conversationId;
    public int csatRate;
    public CsatStatus csatStatus;
    public int csatResolution;

    public ConversationStatus stage;
    public int ttrValue;
    public ConversationPriority ttrType;

    /**
     * Used with ConversationStateField or Stage, both of which send this status's name.
     */
    public UpdateConversationFieldRequest(String conversationId, String fieldName, ConversationStatus stage) {
        this.conversationId = conversationId;
        this.fieldName = fieldName;
        this.stage = stage;
    }

    /**
     * Used with TTRField; ttrType must be non-null.
     */
    public UpdateConversationFieldRequest(String conversationId, String fieldName, ConversationPriority ttrType, int ttrValue) {
        this.conversationId = conversationId;
        this.fieldName = fieldName;
        this.ttrType = ttrType;
        this.ttrValue = ttrValue;
    }

    /**
     * Used with CSATRate; csatStatus must be non-null.
     */
    public UpdateConversationFieldRequest(String conversationId, String fieldName, int csatRate, int csatResolution, CsatStatus csatStatus) {
        this.conversationId = conversationId;
        this.fieldName = fieldName;
        this.csatRate = csatRate;
        this.csatResolution = csatResolution;
        this.csatStatus = csatStatus;
    }

    /**
     * Used with DialogChange or ParticipantsChange, the only kinds that read updateType, which
     * this sets to UPDATE.
     */
    public UpdateConversationFieldRequest(String dialogId, String conversationId, String fieldName, String value, ConversationState dialogState) {
        this.updateType = "UPDATE";
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.fieldName = fieldName;
        this.dialogState = dialogState;
    }

    @Override
    public String getType() {
        return "cm.UpdateConversationField";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        this.payload.put("conversationId", this.conversationId);
        JSONObject field = new JSONObject();
        field.put("field", this.fieldName);
        String name = this.fieldName;
        // 65535 marks an unknown name; it matches no case below, so only the field name is sent.
        char fieldIndex = 65535;
        switch (name) {
            case "ConversationStateField":
                fieldIndex = 0;
                break;
            case "CSATRate":
                fieldIndex = 1;
                break;
            case "ParticipantsChange":
                fieldIndex = 2;
                break;
            case "TTRField":
                fieldIndex = 3;
                break;
            case "Stage":
                fieldIndex = 4;
                break;
            case "DialogChange":
                fieldIndex = 5;
                break;
        }
        // A name paired with the wrong constructor leaves the needed enum null, and its name()
        // call then throws NullPointerException.
        switch (fieldIndex) {
            case 0:
                field.put("conversationState", this.stage.name());
                break;
            case 1:
                // A csatResolution of 1 sends true, other non-negative values send false, and -1
                // or below leaves the key out.
                if (this.csatResolution > -1) {
                    field.put("csatResolutionConfirmation", this.csatResolution == 1);
                }
                // A csatRate of -1 is sent as JSON null; e.g. 4 is sent as 4.
                if (this.csatRate == -1) {
                    field.put("csatRate", JSONObject.NULL);
                } else {
                    field.put("csatRate", this.csatRate);
                }
                field.put("status", this.csatStatus.name());
                break;
            case 2:
                field.put("type", this.updateType);
                field.put("userId", this.updateType);
                field.put("role", this.updateType);
                break;
            case 3:
                field.put("ttrType", this.ttrType.name());
                field.put("value", this.ttrValue);
                break;
            case 4:
                field.put("stage", this.stage.name());
                break;
            case 5:
                JSONObject dialog = new JSONObject();
                dialog.put("dialogId", this.dialogId);
                dialog.put("state", this.dialogState.name());
                // Only a CLOSE state adds closedBy, always as CONSUMER.
                if (this.dialogState == ConversationState.CLOSE) {
                    dialog.put("closedBy", EndedBy.CONSUMER.name());
                }
                // conversationId also appears inside the field object, besides the payload top
                // level.
                field.put("conversationId", this.conversationId);
                field.put("type", this.updateType);
                field.put("dialog", dialog);
                break;
        }
        this.payload.put("conversationField", field);
        request.put("body", this.payload);
    }
}
