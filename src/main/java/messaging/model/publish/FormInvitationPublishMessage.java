/*
 * Wraps a form invitation JSON object. Its form id, invitation id and title are copied into
 * fields, and the whole object is kept as the payload.
 */
package messaging.model.publish;

import org.json.JSONObject;

public class FormInvitationPublishMessage extends PublishMessage {

    public String formId, invitationName, title;
    public JSONObject payload;

    public FormInvitationPublishMessage(JSONObject payload) {
        formId = payload.optString("formId");
        // invitationName is filled from the invitationId key.
        invitationName = payload.optString("invitationId");
        title = payload.optString("title");
        this.payload = payload;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public String getText() {
        // The text is the payload's JSON serialization, not the title.
        return removeInvisibleChars(payload.toString());
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FORM_INVITATION;
    }
}
