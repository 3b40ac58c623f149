package app.conversation.fetch;

import app.messaging.ConversationController;
import app.util.view.ViewUtils;

/**
 * Fetches again the brand's conversations that still have update requests
 * (RefreshConversationsRunnable loads them, RefreshConversationsCallback fetches each).
 */
public class RefreshConversationsTask extends BaseTask {
    public final ConversationController context;

    public RefreshConversationsTask(ConversationController context) {
        this.context = context;
    }

    @Override
    public void execute() {
        ViewUtils.runInBackground(new RefreshConversationsRunnable(this));
    }
}
