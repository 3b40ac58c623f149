/*
 * Adjusts a conversation's stored concurrent-request counter by a signed amount: run reads
 * concurrent_requests_counter for the conversation id, adds addedValue and writes the sum back to
 * the same row.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.core.log.Logger2;

public final class ConcurrentRequestsUpdater implements Runnable {
    public final ConversationStore store;
    public final String conversationId;
    public final int addedValue;

    public ConcurrentRequestsUpdater(ConversationStore store, String conversationId, int addedValue) {
        this.store = store;
        this.conversationId = conversationId;
        this.addedValue = addedValue;
    }

    @Override
    public void run() {
        // Stays 0 when the cursor is null or has no row, so the sum is just addedValue; an update
        // with no matching row then changes nothing.
        int countInDb = 0;
        try (Cursor cursor = store.table.query(
                new String[] {"concurrent_requests_counter"},
                "conversation_id = ? ",
                new String[] {conversationId}, null, null, null)) {
            if ((cursor != null) && cursor.moveToFirst())
                countInDb = cursor.getInt(cursor.getColumnIndex("concurrent_requests_counter"));
            Logger2.debug("AmsConversations", "update request for conversation in DB: " + conversationId +
                    ", requests in progress: " + countInDb + " added value = " + addedValue);
            ContentValues values = new ContentValues();
            // Example: a stored 2 with an addedValue of -1 writes 1; an addedValue of 3 writes 5.
            values.put("concurrent_requests_counter", countInDb + addedValue);
            store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "conversation_id=?",
                    new String[] {String.valueOf(conversationId)});
        }
    }
}
