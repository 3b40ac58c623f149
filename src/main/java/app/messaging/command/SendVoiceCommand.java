/*
 * Sends a voice recording through the SendFileCommand flow. It always stores the message as
 * CONSUMER_VOICE and builds a base64 data URL whose media type is the mime type given to the
 * constructor.
 */
package app.messaging.command;

import app.media.Consumer;
import app.messaging.ConversationController;
import app.messaging.store.MessageType;
import app.util.misc.AppUtils;

public class SendVoiceCommand extends SendFileCommand {
    /**
     * Used as the media type of the data URL built in setFileData.
     */
    public String mimeType;

    public SendVoiceCommand(ConversationController conversationController, String conversationKey, String brandId, String recordingPath, String thumbnailPath, String fileName, String voiceRecorderMessage, Consumer consumerMessage, String mimeType) {
        super(conversationController, conversationKey, brandId, recordingPath, thumbnailPath, fileName, voiceRecorderMessage, consumerMessage);
        this.mimeType = mimeType;
    }

    @Override
    public MessageType getMessageType(Consumer consumerMessage) {
        return MessageType.CONSUMER_VOICE;
    }


    @Override
    public void setFileData(String recordingPath, String thumbnailPath, String mimeType) {
        super.setFileData(recordingPath, thumbnailPath, mimeType);
        // Replaces the dataUrl set by super with "data:", the stored mimeType, ";base64," and the
        // third argument, for example "data:audio/mp4;base64," followed by that argument.
        dataUrl = AppUtils.appendAndBuild(AppUtils.newBuilderWith("data:"), this.mimeType, ";base64,", mimeType);
    }
}
