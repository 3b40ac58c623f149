/*
 * Sends a consumer's form submission as a chat message. It reuses SendMessageCommand's flow and
 * replaces only the outgoing request and the stored message. The form's site id serves as both
 * conversation key and brand id, and its invitation and submission ids travel with the request.
 */
package app.messaging.command;

import app.messaging.ConversationController;
import app.messaging.store.Form;
import app.media.Consumer;
import conversation.request.SendMessageRequest;
import conversation.request.SendFormSubmissionMessageRequest;
import app.messaging.store.ChatMessage;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.media.ProtocolVersion;

public class SendFormCommand extends SendMessageCommand {
    public String formKey;
    public String formLabel;

    public SendFormCommand(Form form, Consumer consumerMessage, ConversationController conversationController) {
        // The site id fills both the conversation key and the brand id; the assignments below
        // repeat what the super constructor already stored.
        super(conversationController, form.siteId, form.siteId, consumerMessage);
        this.brandId = form.siteId;
        this.conversationKey = form.siteId;
        this.consumer = consumerMessage;
        formLabel = form.submissionId;
        formKey = form.invitationId;
    }

    @Override
    public SendMessageRequest buildRequest(ConversationController sessionManager, String eventId, String conversationId, String brandId, String dialogId, String sessionId) {
        // formKey holds the invitation id and formLabel the submission id, passed in that order.
        SendFormSubmissionMessageRequest request = new SendFormSubmissionMessageRequest(sessionManager, eventId, conversationId, brandId, dialogId, sessionId, formKey, formLabel);
        return request;
    }

    @Override
    public ChatMessage createChatMessage(String dialogId, Consumer consumerMessage) {
        // Always stored as CONSUMER_FORM with PENDING status, regardless of the masked flag.
        ChatMessage chatMessage = new ChatMessage(resolvedConversationId, consumerMessage.text, System.currentTimeMillis(), dialogId, eventId, MessageType.CONSUMER_FORM, MessageStatus.PENDING, ProtocolVersion.NONE);
        return chatMessage;
    }
}
