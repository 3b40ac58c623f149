package db.task.operation;

import android.content.ContentValues;

import app.messaging.store.PreviewSaver;

/**
 * One write of a batch that runs in a single transaction. getOperationType(): 0 insert (conflicts
 * ignored), 1 update, 2 insert-or-update. The row id an insert gives is reported to the callback.
 */
public abstract class DbOperation {
    public final ContentValues values;
    public PreviewSaver callback;

    public DbOperation(ContentValues values) {
        this.values = values;
    }

    public abstract int getOperationType();

    public void onResult(long rowId) {
        if (callback != null) {
            callback.onInsertComplete(rowId);
        }
    }
}
