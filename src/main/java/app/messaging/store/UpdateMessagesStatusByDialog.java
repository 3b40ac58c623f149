/*
 * Sets the status of every message in a dialog to the MessageStatus ordinal, then calls
 * refreshTimeRange for that dialog.
 */
package app.messaging.store;

import android.content.ContentValues;

import java.util.Locale;

import app.core.log.Logger2;

public final class UpdateMessagesStatusByDialog implements Runnable {
    public final MessageRepository store;
    public final MessageStatus status;
    public final String dialogId;

    public UpdateMessagesStatusByDialog(MessageRepository store, MessageStatus status, String dialogId) {

        this.store = store;
        this.status = status;
        this.dialogId = dialogId;
    }

    @Override
    public void run() {
        final MessageRepository store = this.store;
        final MessageStatus status = this.status;
        final String dialogId = this.dialogId;

        ContentValues cv = new ContentValues();
        // The ordinal is stored, so the stored value follows the enum's constant order.
        cv.put("status", status.ordinal());

        int affectedRows = store.table.dbHelper.getWritableDatabase().update(store.table.tableName, cv, "dialogId = ? ", new String[]{dialogId});

        Logger2.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", affectedRows, status));

        // This runs after the write, so the refresh sees the new statuses; it runs even when no
        // message matched.
        store.refreshTimeRange(dialogId);
    }
}
