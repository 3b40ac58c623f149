package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;

import db.task.BaseTable;

/**
 * The files shared in the conversations ("files" table): one row per file message, with its
 * preview, local copy, server path (swiftPath) and load state.
 */
public class FileStore extends BaseTable {

    public FileStore() {
        super("files");
    }

    /** The file of the given row, or null. */
    public FileRecord loadFile(long fileRowId) {
        return loadOne("_id", fileRowId);
    }

    public FileRecord findFileRecord(long fileRowId) {
        return loadFile(fileRowId);
    }

    /** Stores the server path an upload got for the file of the given row. */
    public int updateFileUrl(long fileRowId, String swiftPath) {
        ContentValues values = new ContentValues();
        values.put("swiftPath", swiftPath);
        return table.dbHelper.getWritableDatabase().update(table.tableName, values, "_id = ?", new String[]{String.valueOf(fileRowId)});
    }

    public FileRecord getFileById(long fileRowId) {
        return loadFile(fileRowId);
    }

    /** The file of the message with the given row id, or null. */
    public FileRecord getFileByMessageRowId(long messageRowId) {
        return loadOne("relatedMessageRowID", messageRowId);
    }

    /** The file of the row whose column (a fixed name) holds the row id, or null. */
    private FileRecord loadOne(String column, long rowId) {
        Cursor cursor = table.rawQuery("SELECT * FROM files WHERE " + column + " = ?", rowId);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return FileRecord.fromCursor(cursor);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
