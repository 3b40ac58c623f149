/*
 * Finds the _id of a messages row by its eventId, as a DataSource run on the repository's table,
 * querying only the _id column.
 */
package app.messaging.store;

import android.database.Cursor;

import db.task.DataSource;

/**
 * Loads the row id of the message with the given eventId, -1 when there is none.
 */
public final class RowIdByEventIdLoader implements DataSource<Long> {
    public final MessageRepository repository;
    public final String eventId;

    public RowIdByEventIdLoader(MessageRepository repository, String eventId) {
        this.repository = repository;
        this.eventId = eventId;
    }

    @Override
    public Long load() {
        long rowId = -1L;
        Cursor cursor = repository.table.query2(new String[]{"_id"}, "eventId = ?", new String[]{eventId}, null, null, null);
        if (cursor != null) {
            try {
                // Only the first matching row is read, so any other rows with the same eventId are
                // ignored; the query has no order, so which row comes first is not fixed.
                if (cursor.moveToFirst()) {
                    rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                }
            } finally {
                // Closing in finally releases the cursor even when reading the column throws.
                cursor.close();
            }
        }
        return rowId;
    }
}
