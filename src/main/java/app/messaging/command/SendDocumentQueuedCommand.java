/*
 * Resends a consumer document that is already stored, identified by the event id given at
 * construction. The timestamp is kept on the command.
 */
package app.messaging.command;

import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.MessageStatus;
import app.media.Consumer;
import db.task.DataTask;

public class SendDocumentQueuedCommand extends SendConsumerDocumentCommand {
    public long timestamp;

    public SendDocumentQueuedCommand(ConversationController sessionManager, String brandId,
                                     String conversationId, String contentType, String dialogId,
                                     String consumerId, String name, Consumer consumer,
                                     String mime, String eventId, long timestamp) {
        super(sessionManager, brandId, conversationId, contentType, null, consumerId, name, consumer, mime);
        this.timestamp = timestamp;
        this.eventId = eventId;
    }

    @Override
    public void addAndSend(String requestId, Consumer consumer) {
        this.sessionManager.dataRepository.updateMessageStatus(this.eventId, MessageStatus.QUEUED);
        DataTask<Long> mChatMessageTask = this.sessionManager.dataRepository.findMessageTask(this.eventId);
        mChatMessageTask.callback = new RequestIdCallback(this);
        mChatMessageTask.execute();
    }
}
