package app.conversation.messages.loader;

import java.util.ArrayList;

import app.messaging.store.FullMessageRow;

/**
 * Adds the messages that arrived after the newest row (MessagesQueryCallback posts it when a
 * query asked for new messages); they count as new, for the unread indicator.
 */
public final class AddNewMessagesTask implements Runnable {
    public final MessagesLoader loader;
    public final ArrayList<FullMessageRow> messages;

    public AddNewMessagesTask(MessagesLoader loader, ArrayList<FullMessageRow> messages) {
        this.loader = loader;
        this.messages = messages;
    }

    @Override
    public void run() {
        LoaderState.cancelPendingLoading(loader.loaderState);
        loader.addMessages(messages, true);
    }
}
