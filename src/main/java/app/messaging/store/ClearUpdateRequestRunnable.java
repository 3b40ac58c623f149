/*
 * Writes one given value into concurrent_requests_counter for the rows of the store's table that
 * carry the conversation id, then logs it.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;

/**
 * Sets the stored count of update requests in progress for a conversation (see
 * ConcurrentRequestsUpdater, which adds to it).
 */
public final class ClearUpdateRequestRunnable implements Runnable {
    public final ConversationStore store;
    public final String conversationId;
    public final int value;

    public ClearUpdateRequestRunnable(ConversationStore store, String conversationId, int value) {
        this.store = store;
        this.conversationId = conversationId;
        this.value = value;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("concurrent_requests_counter", value);
        // This replaces the stored count rather than adding to it, so a value of 0 turns a count
        // of 3 into 0. Only the database row changes here.
        store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "conversation_id=?",
                new String[]{String.valueOf(conversationId)});
        Logger2.debug("AmsConversations", "update requests in progress for conversation " + conversationId + " set to " + value);
    }
}
