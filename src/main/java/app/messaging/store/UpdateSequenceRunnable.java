/*
 * Runnable that copies the dialog's lastServerSequence into the last_server_sequence column of the
 * row matching its dialog id. It logs the number of rows changed and broadcasts the dialog whether
 * or not any row matched.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;

/**
 * Saves the dialog's last server sequence in DB and broadcasts the update.
 */
public final class UpdateSequenceRunnable implements Runnable {

    public final DialogStore dialogStore;
    public final DialogInfo dialog;

    public UpdateSequenceRunnable(
            DialogStore dialogStore,
            DialogInfo dialog)
    {
        this.dialogStore = dialogStore;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        int lastServerSequence = dialog.lastServerSequence;
        String dialogId = dialog.dialogId;
        values.put("last_server_sequence", lastServerSequence);
        String[] whereArgs = {dialogId};
        // SQLiteDatabase.update returns the number of affected rows: 1 for one matching dialog, 0
        // when no row has that id.
        int updated = dialogStore.table.dbHelper.getWritableDatabase().update(dialogStore.table.tableName, values, "dialog_id=?", whereArgs);
        Logger2.info("AmsDialogs", "update sequence " + lastServerSequence + " for " + dialogId + " without gap. updated rows = " + updated);
        DialogStore.broadcastUpdate(dialog);
    }
}
