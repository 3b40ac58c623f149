package app.sdk.messaging.store;

import android.content.ContentValues;

import db.task.DataSource;

import app.messaging.store.MessageRepository;

/**
 * Moves a queued file message to the dialog that is current when its upload starts, and refreshes
 * the message on screen. Returns the number of updated rows.
 */
public final class UpdateMessageDialogId implements DataSource<Integer> {

    public final MessageRepository store;
    public final String dialogId;
    public final long messageRowId;

    public UpdateMessageDialogId(MessageRepository store, String dialogId, long messageRowId) {
        this.store = store;
        this.dialogId = dialogId;
        this.messageRowId = messageRowId;
    }

    @Override
    public Integer load() {
        ContentValues values = new ContentValues();
        values.put("dialogId", dialogId);
        int updated = store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "_id=?", new String[]{String.valueOf(messageRowId)});
        store.updateMessageByRowIdOnDbThread(messageRowId);
        return updated;
    }
}
