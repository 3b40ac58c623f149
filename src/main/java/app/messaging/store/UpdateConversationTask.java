package app.messaging.store;

import db.task.DataSource;
import app.core.log.Logger2;

public final class UpdateConversationTask implements DataSource, Runnable {
    public final ConversationStore store;
    public final Conversation conversation;

    public UpdateConversationTask(ConversationStore store, Conversation conversation) {
        this.store = store;
        this.conversation = conversation;
    }

    /** The conversation built from the server's request; the row written is the conversation's. */
    public UpdateConversationTask(ConversationStore store, Conversation conversation, ConversationRequest request) {
        this(store, conversation);
    }

    /** Run on the messaging executor (FetchConversationManager): writes the row. */
    @Override
    public void run() {
        load();
    }

    @Override
    public Object load() {
        ConversationStore store = this.store;
        Conversation conv = this.conversation;

        // The row is inserted, not updated. The broadcast follows the insert so readers of the
        // table find the row.
        store.table.insert(ConversationStore.toContentValues(conv));

        ConversationStore.broadcastUpdate(conv);

        Logger2.debug("AmsConversations", "Finished updating conversation with server id");

        // Returns the same conversation object it was given.
        return conversation;
    }
}
