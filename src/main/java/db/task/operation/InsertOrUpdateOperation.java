package db.task.operation;

import android.content.ContentValues;

/**
 * Updates the rows matching whereClause with updateValues, or inserts values when none match.
 */
public class InsertOrUpdateOperation extends DbOperation {
    public final ContentValues updateValues;
    public final String whereClause;
    public final String[] whereArgs;

    public InsertOrUpdateOperation(ContentValues values, ContentValues updateValues, String whereClause, String[] whereArgs) {
        super(values);
        this.updateValues = updateValues;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public int getOperationType() {
        return 2;
    }
}
