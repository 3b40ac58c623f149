/*
 * Marks a batch write as a plain insert, type 0, whose row id reaches the callback.
 */
package db.task.operation;

import android.content.ContentValues;

public class InsertOperation extends DbOperation {

    public InsertOperation(ContentValues values) {
        super(values);
    }

    @Override
    public int getOperationType() {
        return 0;
    }
}
