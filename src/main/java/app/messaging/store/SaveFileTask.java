/*
 * load inserts one file record as a new row of the file store's table, linked to a message by that
 * message's row id. It returns what insert2 gives back.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;
import db.task.DataSource;

public final class SaveFileTask implements DataSource {

    public final FileStore store;
    public final FileRecord file;
    public final long relatedMessageId;

    public SaveFileTask(FileStore store, FileRecord file, long relatedMessageId) {
        this.store = store;
        this.file = file;
        this.relatedMessageId = relatedMessageId;
    }

    @Override
    public final Object load() {
        Logger2.log("AmsFiles", "Adding file: " + file.localUrl + " type: " + file.fileType);
        ContentValues values = new ContentValues();

        values.put("preview", file.preview);

        // The local path and its save time are written only when the file has a local URL. A
        // record that is not yet on disk leaves both columns out of the insert.
        if (file.localUrl != null) {
            values.put("localUrl", file.localUrl);
            values.put("localUrlTimestamp", System.currentTimeMillis());
        }

        values.put("fileType", file.fileType);
        // loadStatus must be non-null; it is stored as its ordinal.
        values.put("loadStatus", file.loadStatus.ordinal());
        values.put("swiftPath", file.swiftPath);
        values.put("relatedMessageRowID", relatedMessageId);

        return store.table.insert2(values);
    }
}
