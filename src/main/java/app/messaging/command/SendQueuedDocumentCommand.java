/*
 * Resends a stored document through the voice command path. It reuses the event id given at
 * construction, so the existing row is found instead of a new one being made.
 */
package app.messaging.command;

import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.MessageStatus;
import app.media.Consumer;
import db.task.DataTask;

public class SendQueuedDocumentCommand extends SendVoiceCommand {
    public long timestamp;
    public SendQueuedDocumentCommand(ConversationController sessionManager, String brandId,
                                     String conversationId, String contentType, String dialogId,
                                     String consumerId, String name, Consumer consumer, long timestamp, String mime,
                                     String eventId) {
        super(sessionManager, brandId, conversationId, contentType, dialogId, consumerId, name, consumer, mime);
        this.timestamp = timestamp;
        this.eventId = eventId;
    }

    @Override
    public void addAndSend(String requestId, Consumer consumer) {
        this.sessionManager.dataRepository.updateMessageStatus(this.eventId, MessageStatus.QUEUED);
        DataTask<Long> mChatMessageTask = this.sessionManager.dataRepository.findMessageTask(this.eventId);
        mChatMessageTask.callback = new TaskIdCallback(this);
        mChatMessageTask.execute();
    }
}
