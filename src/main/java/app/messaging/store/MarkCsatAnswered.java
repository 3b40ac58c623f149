/*
 * Marks a conversation's CSAT as answered by writing csat_status 1 to every row whose
 * conversation_id matches; when no row matches, nothing changes.
 */
package app.messaging.store;

import android.content.ContentValues;

public final class MarkCsatAnswered implements Runnable {
    public final ConversationStore store;
    public final String conversationId;

    public MarkCsatAnswered(ConversationStore store, String conversationId) {
        this.store = store;
        this.conversationId = conversationId;
    }

    @Override
    public void run() {

        final ConversationStore store = this.store;
        final String conversationId = this.conversationId;
        ContentValues values = new ContentValues();
        // Only csat_status is written; the rest of the row is left untouched.
        values.put("csat_status", 1);

        store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "conversation_id=?",
                new String[]{String.valueOf(conversationId)});
    }
}
