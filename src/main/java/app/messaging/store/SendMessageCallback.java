/*
 * Receives a Boolean telling whether pending messages exist and builds a chat message for the
 * source id, stamped with the current time. It saves the message directly when nothing is pending,
 * or queues a PendingMessageUpdate DataTask when pending messages are present.
 */
package app.messaging.store;

import db.task.DataTask;

public final class SendMessageCallback implements DataTask.ResultCallback {

    public final ConversationManager conversationManager;
    public final String sourceId;
    public final String messageText;

    public SendMessageCallback(ConversationManager conversationManager, String sourceId, String messageText) {
        this.conversationManager = conversationManager;
        this.sourceId = sourceId;
        this.messageText = messageText;
    }

    @Override
    public void onResult(Object result) {
        // Unboxing throws if the result is null or not a Boolean.
        boolean hasPendingMessages = (boolean)result;
        ConversationManager manager = conversationManager;
        String targetId = sourceId;
        String text = messageText;
        ChatMessage msg = manager.createChatMessage(targetId, System.currentTimeMillis(), text);
        if (!hasPendingMessages) {
            manager.messageRepository.saveMessage(msg, true).execute();
        } else {
            new DataTask<>(new PendingMessageUpdate(manager.messageRepository, msg)).execute();
        }
    }
}
