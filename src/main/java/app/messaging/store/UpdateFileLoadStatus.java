/*
 * Writes a file's load status, as its DeliveryStatus ordinal, to the row matched by _id, then logs
 * the change.
 */
package app.messaging.store;

import android.content.ContentValues;

import db.task.status.DeliveryStatus;
import app.core.log.Logger2;

public final class UpdateFileLoadStatus implements Runnable {
    public final FileStore store;
    public final DeliveryStatus loadStatus;
    public final long fileId;

    public UpdateFileLoadStatus(FileStore store, DeliveryStatus loadStatus, long fileId) {
        this.store = store;
        this.loadStatus = loadStatus;
        this.fileId = fileId;
    }

    @Override
    public void run() {
        final FileStore store = this.store;
        final DeliveryStatus status = this.loadStatus;
        final long fileId = this.fileId;

        ContentValues updatedValues = new ContentValues();
        // FileRecord reads this ordinal back through DeliveryStatus.values(), so the two agree
        // only while the constant order stays the same.
        int stage = status.ordinal();
        updatedValues.put("loadStatus", stage);

        store.table.dbHelper.getWritableDatabase().update(store.table.tableName, updatedValues, "_id =? ", new String[] {String.valueOf(fileId)});

        Logger2.debug("AmsFiles", "updateStatus :" + status + " file:" + fileId);
    }
}
