package app.messaging.store;

import android.database.Cursor;

import db.task.DataSource;

/**
 * Retrieve {@link Conversation} queried by its {@code String conversationId} key.
 * Loading is performed synchronously.
 *
 * @see ConversationStore
 * @see Conversation
 */
public final class ConversationByIdLoader implements DataSource {

    public final ConversationStore store;

    public final String conversationId;

    public ConversationByIdLoader(ConversationStore store, String conversationId) {
        this.store = store;
        this.conversationId = conversationId;
    }

    @Override
    public final Object load() {
        // The id is bound as a query argument rather than written into the SQL text.
        Cursor cursor = store.table.rawQuery("select * from conversations where conversation_id = ?", conversationId);
        // A null cursor yields null; otherwise the result of readConversation is returned.
        return cursor != null ? ConversationStore.readConversation(cursor) : null;
    }
}
