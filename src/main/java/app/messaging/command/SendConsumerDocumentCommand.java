/*
 * File command for consumer documents. It always reports the CONSUMER_DOCUMENT type and keeps the
 * MIME type given at construction for use in the data URL.
 */
package app.messaging.command;

import app.media.Consumer;
import app.messaging.ConversationController;
import app.messaging.store.MessageType;
import app.util.misc.AppUtils;

public class SendConsumerDocumentCommand extends SendFileCommand {
    public String mimeType;

    public SendConsumerDocumentCommand(ConversationController sessionManager, String brandId, String conversationId, String contentType, String dialogId, String consumerId, String name, Consumer consumer, String contentIdentifier) {
        super(sessionManager, brandId, conversationId, contentType, dialogId, consumerId, name, consumer);
        this.mimeType = contentIdentifier;
    }

    @Override
    public MessageType getMessageType(Consumer consumer) {
        return MessageType.CONSUMER_DOCUMENT;
    }

    @Override
    public void setFileData(String data, String message, String messageWithUrl) {
        super.setFileData(data, message, messageWithUrl);
        this.dataUrl = AppUtils.appendThreeStringsToBuilder(AppUtils.newBuilderWith("data:"), this.mimeType, ";base64,", messageWithUrl);
    }
}
