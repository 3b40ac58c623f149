/*
 * Stores a new status for one message row when run, then asks the repository to refresh that
 * message by its row id.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger;
import db.task.Table;

public final class MessageStateUpdater implements Runnable {
    public final MessageRepository messageStore;
    public final MessageStatus state;
    public final long rowId;

    @Override
    public final void run() {
        final MessageRepository repository = this.messageStore;
        final MessageStatus state = this.state;
        final long rowId = this.rowId;
        ContentValues args = new ContentValues();
        // The status is saved as the enum ordinal, so reordering the MessageStatus constants would
        // change what stored numbers mean; ordinal 2 is written as 2.
        args.put("status", Integer.valueOf(state.ordinal()));
        Table table = repository.table;
        String[] whereArgs = {String.valueOf(rowId)};
        int updated = table.dbHelper.getWritableDatabase().update(table.tableName, args, "_id=? ", whereArgs);
        Logger.debug("AmsMessages", "updateMessageState , rowId to update = " + rowId + ", updated = " + updated);
        // Runs after the update even when zero rows changed.
        repository.updateMessageByRowId(rowId);
    }

    public MessageStateUpdater(MessageRepository messageStore, MessageStatus state, long rowId) {
        this.messageStore = messageStore;
        this.state = state;
        this.rowId = rowId;
    }
}
