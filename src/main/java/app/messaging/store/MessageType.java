package app.messaging.store;

import app.conversation.data.OriginatorRole;
import app.upload.task.FileCategory;
import app.upload.task.FileType;
import messaging.model.publish.FilePublishMessage;
import messaging.model.publish.PublishMessage;
import messaging.response.notification.MessagingEvent;

/**
 * Kind of a row in the conversation: system rows, consumer messages, agent messages. It is stored
 * as its ordinal and is the list's view type, whose adapter switches on the ordinals: 0 separator,
 * 1 resolved dialog, 2 system, 3 load more, 4 unread, 5 controller, 6 brand, 7/10 consumer text,
 * 8/14 consumer link, 9 secure form, 11-13 consumer file, 15 voice, 16 agent text, 17 agent link,
 * 18/19 agent file, 20 form invitation, 21/23 structured content, 22 typing.
 */
public enum MessageType {
    SYSTEM_RESOLVED,
    SYSTEM_DIALOG_RESOLVED,
    SYSTEM_MASKED,
    LOADING,
    UNREAD_INDICATOR,
    CONTROLLER_SYSTEM,
    BRAND,
    CONSUMER,
    CONSUMER_URL,
    CONSUMER_FORM,
    CONSUMER_MASKED,
    CONSUMER_IMAGE,
    CONSUMER_DOCUMENT,
    CONSUMER_IMAGE_MASKED,
    CONSUMER_URL_MASKED,
    CONSUMER_VOICE,
    AGENT,
    AGENT_URL,
    AGENT_IMAGE,
    AGENT_DOCUMENT,
    AGENT_FORM,
    AGENT_STRUCTURED_CONTENT,
    AGENT_IS_TYPING_INDICATOR,
    AGENT_QUICK_REPLIES;

    /**
     * The file row type of a hosted-file event, from the file's extension: image, document or
     * voice, on the consumer's side when the originator is the consumer, else the agent's. Null when
     * the event holds no file or the extension is not recognized.
     */
    public static MessageType getFileMessageType(MessagingEvent messagePayload) {
        if (messagePayload == null || messagePayload.event == null) {
            return null;
        }
        PublishMessage content = messagePayload.event.content;
        if (!(content instanceof FilePublishMessage) || ((FilePublishMessage) content).fileType == null) {
            return null;
        }
        FileType fileType = FileType.fromExtension(((FilePublishMessage) content).fileType.toLowerCase());
        boolean consumer = messagePayload.originatorMetadata == null
                || messagePayload.originatorMetadata.role == OriginatorRole.CONSUMER;
        if (fileType.category == FileCategory.IMAGE) {
            return consumer ? CONSUMER_IMAGE : AGENT_IMAGE;
        }
        if (fileType.category == FileCategory.DOCUMENT) {
            return consumer ? CONSUMER_DOCUMENT : AGENT_DOCUMENT;
        }
        if (fileType.category == FileCategory.AUDIO) {
            return consumer ? CONSUMER_VOICE : AGENT_DOCUMENT;
        }
        return null;
    }
}
