/*
 * Per-table SQLite access over a shared DatabaseHelper: BaseTable builds one and sets tableName,
 * and every method targets that name. Plain reads and writes open the helper's database
 * themselves. The five-argument insertOrUpdate and upsert work on a database the caller passes in,
 * so they run inside whatever transaction the caller holds. query, insert and upsert forward to
 * query2, insert2 and insertOrUpdate.
 */
package db.task;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

@SuppressWarnings({"SpellCheckingInspection", "ALL"})
public class Table implements Cloneable {

    public final DatabaseHelper helper;
    public String tableName;

    /** The same helper as {@link #helper}, under the name the stores read. */
    public final DatabaseHelper dbHelper;

    public Table(DatabaseHelper helper) {
        this.helper = helper;
        this.dbHelper = helper;

    }


    public long insert2(ContentValues values) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // Returns the new row id, or -1 when SQLite rejects the row.
        return database.insert(tableName, null, values);
    }

    public int delete2(String whereClause, String[] whereArgs) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // Returns the number of rows removed; a null whereClause removes every row.
        return database.delete(tableName, whereClause, whereArgs);
    }

    public Cursor query2(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, null);

        if (cursor != null) {
            // Positioned on the first row so callers can read at once; on an empty result
            // moveToFirst fails and the cursor is still returned.
            cursor.moveToFirst();
        }

        return cursor;
    }

    public Cursor rawQuery(String query, Object... params){
        SQLiteDatabase database = helper.getReadableDatabase();
        String[] strings = new String[((params.length))];
        for (int i = 0; i < params.length; i++) {
            // Each parameter is bound as its toString text, so (5, "a") becomes {"5", "a"}; a null
            // element throws NullPointerException.
            strings[i] = params[i].toString();
        }
        return database.rawQuery(query,strings);
    }

    public final long insertOrUpdate(SQLiteDatabase db, ContentValues values, ContentValues updateColumns, String whereClause, String[] whereArgs) {
        long id = -1;
        String sql = AppUtils.appendThreeStringsToBuilder(AppUtils.newBuilderWith("SELECT * FROM "), tableName, " WHERE ", whereClause).toString();
        Cursor mCount = db.rawQuery(sql, whereArgs);
        // The cursor is closed on both branches before writing, because only whether a row matched
        // is needed.
        if (mCount.moveToFirst()) {
            mCount.close();

            Logger2 logger = Logger2.instance;
            AppUtils.logWithThrowable("DBUtilities", "tag", "insertOrUpdate: update", "message", "DBUtilities", "insertOrUpdate: update", null);
            // The update path leaves id at -1, so -1 does not by itself mean the write failed.
            db.update(tableName, updateColumns, whereClause, whereArgs);

        } else {
            mCount.close();

            Logger2 logger = Logger2.instance;
            AppUtils.logWithThrowable("DBUtilities", "tag", "insertOrUpdate: insert", "message", "DBUtilities", "insertOrUpdate: insert", null);
            // With CONFLICT_IGNORE, a row that breaks a constraint is skipped and -1 comes back.
            id = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
        return id;
    }

    /** Same as query2: the rows of this table matching the selection, on the first row. */
    public Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return query2(columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    /** Same as insert2: inserts the row and returns its id, or -1. */
    public long insert(ContentValues values) {
        return insert2(values);
    }

    /** Same as the five-argument insertOrUpdate. */
    public final long upsert(SQLiteDatabase db, ContentValues values, ContentValues updateColumns, String whereClause, String[] whereArgs) {
        return insertOrUpdate(db, values, updateColumns, whereClause, whereArgs);
    }

    /** Inserts the row, replacing the stored one with the same unique key (e.g. dialog_id). */
    public long insertOrUpdate(ContentValues values) {
        // REPLACE deletes the conflicting row before inserting, so columns absent from values take
        // their defaults rather than the old values.
        return helper.getWritableDatabase().insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
