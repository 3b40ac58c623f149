/*
 * Stores a dialog's new state in the dialog store's table as the ordinal of its ConversationState,
 * updating the rows whose dialog_id matches.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.conversation.state.ConversationState;
import app.core.log.Logger2;
import db.task.Table;

/**
 * Writes a dialog's new state to the dialogs table.
 */
public final class UpdateDialogStatusTask implements Runnable {
    public final DialogStore store;
    public final String dialogId;
    public final ConversationState state;

    public UpdateDialogStatusTask(DialogStore store, String dialogId, ConversationState state) {
        this.store = store;
        this.dialogId = dialogId;
        this.state = state;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        // A null state becomes -1, outside every ordinal, instead of being confused with ordinal
        // 0.
        values.put("state", state != null ? state.ordinal() : -1);
        Table table = store.table;
        int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, "dialog_id=?",
                new String[]{String.valueOf(dialogId)});
        // The logged count is 0 when no dialog row has this id, and the task reports nothing else.
        Logger2.debug("AmsDialogs", "Updated state of " + updated + " dialogs to " + state);
    }
}
