package app.conversation.fetch;

import app.core.log.Logger2;
import app.messaging.ConversationController;

/**
 * The connection step that subscribes to the consumer's own conversations. Their updates arrive
 * through the subscription that SubscribeExConversationsTask opens next, so this step only hands
 * on to it.
 */
public class SubscribeConversationsTask extends CallbackTask {
    private static final String TASK_NAME = "SubscribeConversationsTask";

    public final ConversationController conversationManager;

    public SubscribeConversationsTask(ConversationController conversationManager) {
        this.conversationManager = conversationManager;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Conversations are followed through the ExConversations subscription", null);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
