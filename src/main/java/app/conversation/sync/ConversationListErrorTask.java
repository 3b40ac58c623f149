/*
 * Runs after the list request fails: logs the error and lets the controller continue with only the
 * conversations it already had.
 */
package app.conversation.sync;

import app.core.log.Logger2;

import java.util.List;

/**
 * A task that will be executed when the attempt to get the list of conversations from inca failed.
 */
public final class ConversationListErrorTask implements Runnable {
    public final ConversationListCallback listener;
    public final List conversations;
    public final Exception error;

    public ConversationListErrorTask(ConversationListCallback listener, Exception exception, List conversations) {
        this.listener = listener;
        this.error = exception;
        this.conversations = conversations;
    }

    @Override
    public final void run() {
        ConversationListCallback listener = this.listener;
        Exception error = this.error;
        List conversations = this.conversations;
        listener.getClass();
        Logger2 logger = Logger2.instance;
        Logger2.logError("IncaGetConversationsListRequest::ICallback", "Error while trying to receive conversation list from INCA. error: ", error);
        // The null second argument means there is no server list; the success task passes a list
        // here instead, possibly empty.
        listener.controller.handleConversations(conversations, null);
    }
}
