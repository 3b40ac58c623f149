/*
 * Writes a new local URL, stamped with the current time in milliseconds, onto the file record
 * whose _id equals the given row id.
 */
package app.messaging.store;

import android.content.ContentValues;

import db.task.DataSource;
import db.task.Table;

/**
 * Executor to perform a write operation for updating the local URL of a file record.
 */
public final class LocalUrlUpdater implements DataSource {

    public final FileStore store;

    public final String localUrl;

    public final long rowId;

    public LocalUrlUpdater(FileStore store, String localUrl, long rowId) {
        this.store = store;
        this.localUrl = localUrl;
        this.rowId = rowId;
    }

    @Override
    public final Object load() {
        ContentValues values = new ContentValues();
        values.put("localUrl", localUrl);
        values.put("localUrlTimestamp", System.currentTimeMillis());
        Table table = store.table;
        String[] whereArgs = {String.valueOf(rowId)};
        // The count of updated rows is dropped and load returns null, so a caller cannot tell
        // whether any row matched the id.
        table.dbHelper.getWritableDatabase().update(table.tableName, values, "_id =? ", whereArgs);
        return null;
    }
}
