/*
 * Writes the given column values into the table rows whose conversation_id matches the request's
 * conversation id, then broadcasts an update for the conversation. The work happens synchronously
 * on whatever thread calls run().
 */
package app.messaging.store;

import android.content.ContentValues;

import db.task.Table;

public final class DialogUpdateTask implements Runnable {
    public final ConversationStore session;
    public final ContentValues values;
    public final ConversationRequest dialog;
    public final Conversation listener;

    @Override
    public void run() {

        // Update local storage
        Table table = session.table;
        // The id is bound as a query argument. If no row matches, the update changes nothing, but
        // the broadcast below still goes out.
        String[] args = {String.valueOf(dialog.conversationId)};
        table.dbHelper.getWritableDatabase().update(table.tableName, values, "conversation_id=?", args);

        // Notify
        ConversationStore.broadcastUpdate(listener);
    }

    public DialogUpdateTask(ConversationStore session, ContentValues values, ConversationRequest dialog, Conversation listener) {
        this.session = session;
        this.values = values;
        this.dialog = dialog;
        this.listener = listener;
    }

}
