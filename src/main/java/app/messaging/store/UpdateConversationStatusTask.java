/*
 * Stores a conversation's new state in the conversation store's table as the ordinal of its
 * ConversationStatus, updating the rows whose conversation_id matches, and logs how many rows
 * changed.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.conversation.state.ConversationStatus;
import app.core.log.Logger2;
import db.task.Table;

/**
 * Writes a conversation's new state to the conversations table.
 */
public final class UpdateConversationStatusTask implements Runnable {
    public final ConversationStore store;
    public final String conversationId;
    public final ConversationStatus status;

    public UpdateConversationStatusTask(ConversationStore store, String conversationId, ConversationStatus status) {
        this.store = store;
        this.conversationId = conversationId;
        this.status = status;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        // A null status is written as -1, which no ordinal takes, so it stays distinct from the
        // first status at ordinal 0.
        values.put("state", status != null ? status.ordinal() : -1);
        Table table = store.table;
        // With a null id, String.valueOf binds the text "null", so only a row with that literal id
        // would match.
        int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, "conversation_id=?",
                new String[]{String.valueOf(conversationId)});
        Logger2.debug("AmsConversations", "Updated state of " + updated + " conversations to " + status);
    }
}
