package app.conversation.messages.loader;

import java.util.ArrayList;

import app.messaging.store.FullMessageRow;

/**
 * Merges re-read rows into the list (MessagesQueryCallback posts it for a query that reloads
 * rows the list may already have): changed rows are replaced, missing ones put in their place.
 */
public final class UpdateMessagesTask implements Runnable {
    public final MessagesLoader loader;
    public final ArrayList<FullMessageRow> messages;

    public UpdateMessagesTask(MessagesLoader loader, ArrayList<FullMessageRow> messages) {
        this.loader = loader;
        this.messages = messages;
    }

    @Override
    public void run() {
        loader.processMessages(messages, false);
    }
}
