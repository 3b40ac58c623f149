/*
 * Holds one file row and builds it either from explicit values or from a database cursor; the load
 * status is kept as the ordinal of DeliveryStatus.
 */
package app.messaging.store;

import android.database.Cursor;

import db.task.status.DeliveryStatus;

/**
 * Details of the File
 */
public class FileRecord {
    // File Details
    public String preview;
    public String localUrl;
    public String fileType;

    public String swiftPath;
    public long fileRowId;
    public long relatedMessageRowId;
    public DeliveryStatus loadStatus;

    /**
     * A new record starts with load status NOT_STARTED and leaves fileRowId at 0.
     */
    public FileRecord(String preview, String fileType, String localUrl, String swiftPath, long relatedRowId) {
        this.preview = preview;
        this.fileType = fileType;
        this.localUrl = localUrl;
        this.loadStatus = DeliveryStatus.NOT_STARTED;
        this.relatedMessageRowId = relatedRowId;
        this.swiftPath = swiftPath;
    }

    public static FileRecord fromCursor(Cursor c) {
        int index = c.getColumnIndex("relatedMessageRowID");
        // Index might be -1 if not part of the Projection Select.
        FileRecord fileRecord = null;
        // Without that column the cursor is not read as a file row, and null is returned, so
        // callers must handle null.
        if (index != -1) {
            fileRecord = new FileRecord(c);
        }
        return fileRecord;
    }

    public FileRecord(Cursor c) {

        // A cursor may carry the file row id as "file_row_id"; otherwise it is read from "_id"
        int columnIndex = c.getColumnIndex("file_row_id");
        if (columnIndex != -1)
            fileRowId = c.getLong(columnIndex);
        else
            fileRowId = c.getLong(c.getColumnIndex("_id"));

        relatedMessageRowId = c.getInt(c.getColumnIndex("relatedMessageRowID"));
        preview = c.getString(c.getColumnIndex("preview"));
        fileType = c.getString(c.getColumnIndex("fileType"));
        localUrl = c.getString(c.getColumnIndex("localUrl"));
        // The stored integer indexes DeliveryStatus.values(), so reordering the constants changes
        // the meaning of existing rows, and an out-of-range value throws.
        loadStatus = DeliveryStatus.values()[c.getInt(c.getColumnIndex("loadStatus"))];
        swiftPath = c.getString(c.getColumnIndex("swiftPath"));
    }
}
