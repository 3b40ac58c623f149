/*
 * Writes the prepared ContentValues onto the row whose dialog_id matches, then broadcasts the
 * DialogInfo and logs at debug level. values and dialog are separate inputs, so the broadcast
 * object is not derived from what was written. When no row matches, the table stays unchanged but
 * the broadcast still goes out.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.LogCategory;
import app.core.log.Logger2;

/**
 * Saves the given dialog data in DB and broadcasts the update.
 */
public final class UpdateDialogRunnable implements Runnable {

    public final DialogStore dialogStore;
    public final ContentValues values;
    public final String dialogId;
    public final DialogInfo dialog;

    public UpdateDialogRunnable(
            DialogStore dialogStore,
            ContentValues values,
            String dialogId,
            DialogInfo dialog)
    {
        this.dialogStore = dialogStore;
        this.values = values;
        this.dialogId = dialogId;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String[] whereArgs = {String.valueOf(dialogId)};
        dialogStore.table.dbHelper.getWritableDatabase().update(dialogStore.table.tableName, values, "dialog_id=?", whereArgs);
        DialogStore.broadcastUpdate(dialog);
        Logger2.debug("AmsDialogs", LogCategory.DIALOGS, "Updated new dialog's data in DB. Dialog: " + dialogId);
    }
}
