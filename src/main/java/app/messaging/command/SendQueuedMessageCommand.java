/*
 * Resends a stored image message. The fileKey argument is taken as the event id that names the
 * existing row, and the timestamp is kept on the command.
 */
package app.messaging.command;

import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.MessageStatus;
import app.media.Consumer;
import db.task.DataTask;

public class SendQueuedMessageCommand extends SendImageCommand {
    public long timestamp;

    public SendQueuedMessageCommand(ConversationController sessionManager, String brandId,
                                    String conversationId, String contentType, String dialogId,
                                    String consumerId, String fileName, String fileKey,
                                    Consumer consumer, long timestamp) {
        super(sessionManager, brandId, conversationId, contentType, dialogId, consumerId, fileName, consumer);
        this.timestamp = timestamp;
        this.eventId = fileKey;
    }

    @Override
    public void addAndSend(String requestId, Consumer consumer) {
        this.sessionManager.dataRepository.updateMessageStatus(this.eventId, MessageStatus.QUEUED);
        DataTask<Long> mChatMessageTask = this.sessionManager.dataRepository.findMessageTask(this.eventId);
        mChatMessageTask.callback = new ResponseIdCallback(this);
        mChatMessageTask.execute();
    }
}
