/*
 * Sends an image through the SendFileCommand flow. The only change is the stored message type,
 * which depends on whether the consumer message is masked.
 */
package app.messaging.command;

import app.messaging.store.MessageType;
import app.media.Consumer;
import app.messaging.ConversationController;

public class SendImageCommand extends SendFileCommand {
    public SendImageCommand(ConversationController conversationController, String conversationKey, String brandId, String recordingPath, String thumbnailPath, String fileName, String voiceRecorderMessage, Consumer consumerMessage) {
        super(conversationController, conversationKey, brandId, recordingPath, thumbnailPath, fileName, voiceRecorderMessage, consumerMessage);
    }

    @Override
    public MessageType getMessageType(Consumer consumerMessage) {
        // Masked images get CONSUMER_IMAGE_MASKED; all others get CONSUMER_IMAGE.
        if (consumerMessage.masked)
            return MessageType.CONSUMER_IMAGE_MASKED;

        return MessageType.CONSUMER_IMAGE;
    }
}
