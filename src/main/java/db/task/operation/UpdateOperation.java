/*
 * Marks a batch write as an update, type 1, that applies values to the rows selected by
 * whereClause and whereArgs.
 */
package db.task.operation;

import android.content.ContentValues;

public class UpdateOperation extends DbOperation {
    public final String whereClause;
    public final String[] whereArgs;

    public UpdateOperation(ContentValues values, String whereClause, String[] whereArgs) {
        super(values);
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public int getOperationType() {
        return 1;
    }
}
