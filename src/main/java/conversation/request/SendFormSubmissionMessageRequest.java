/*
 * Publishes a form-submission event. The constructor wraps invitationId and submissionId in a
 * FormSubmissionPublishMessage. getMessage serializes that message into a PublishEventRequest with
 * a ContentEvent type and forms_secure_submission content.
 */
package conversation.request;

import messaging.model.EventType;
import messaging.model.PublishEventRequest;
import messaging.model.publish.FormSubmissionPublishMessage;
import messaging.model.publish.PublishMessage;
import app.conversation.data.ContentType;
import app.messaging.ConversationController;

public class SendFormSubmissionMessageRequest extends SendMessageRequest {
    public EventType eventType = EventType.ContentEvent;
    /**
     * These field declarations hide any superclass fields of the same names, and getMessage reads
     * this class's copies.
     */
    public ContentType contentType = ContentType.forms_secure_submission;
    public final String eventId;
    public String invitationId;
    public String submissionId;
    public String senderId;
    public String sessionId;
    public PublishMessage message;

    public SendFormSubmissionMessageRequest(ConversationController controller, String eventId, String dialogId, String roomId, String senderId, String sessionId, String invitationId, String submissionId) {
        super(controller, eventId, dialogId, roomId, senderId, sessionId);
        this.senderId = senderId;
        this.sessionId = sessionId;
        this.eventId = eventId;
        this.invitationId = invitationId;
        this.submissionId = submissionId;
        this.message = new FormSubmissionPublishMessage(invitationId, submissionId);
    }

    @Override
    public String getMessage() {
        // The final argument is passed as null, and requestId goes into the JSON.
        return new PublishEventRequest(this.senderId, this.sessionId, this.message, this.eventType, this.contentType, this.eventId, null).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "SendFormSubmissionMessageRequest";
    }
}
