/*
 * Represents a submitted form identified by an invitation id and a submission id. One constructor
 * builds the payload from the two ids; the other takes a received payload and reads the ids back.
 * Both paths use the same invitationId and submissionId keys, so a built payload round-trips
 * through the second constructor. getText returns the payload's JSON text with invisible
 * characters removed.
 */
package messaging.model.publish;

import app.core.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class FormSubmissionPublishMessage extends PublishMessage {

    public String formInvitationId, formSubmissionId;
    public JSONObject payload;

    public FormSubmissionPublishMessage(String formInvitationId, String formSubmissionId){

        this.formInvitationId = formInvitationId;
        this.formSubmissionId = formSubmissionId;

        payload = new JSONObject();
        try {
            // A null id leaves its key out, because put with null removes the mapping.
            payload.put("invitationId", this.formInvitationId);
            payload.put("submissionId", this.formSubmissionId);
        } catch (JSONException e) {
            Logger2.error("FormSubmissionPublishMessage", "JSONException while building JSON Object.", e);
        }
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public String getText() {
        return removeInvisibleChars(payload.toString());
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FORM_SUBMISSION;
    }

    public FormSubmissionPublishMessage(JSONObject payload) {
        formInvitationId = payload.optString("invitationId");
        // optString turns a missing key into an empty string.
        formSubmissionId = payload.optString("submissionId");
        this.payload = payload;
    }
}
