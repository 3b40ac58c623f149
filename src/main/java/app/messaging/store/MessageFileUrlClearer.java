/*
 * Resets every file record that points to a given local URL by blanking the URL and setting
 * loadStatus to 0, and returns how many rows changed. Before the update it reads the first
 * matching record to learn its related message row, then asks the message repository to refresh
 * that message in the background.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.util.view.ViewUtils;
import db.task.DataSource;
import db.task.Table;

/**
 * Executor to clear a local URL from the file records and notify the messages of the change.
 */
public final class MessageFileUrlClearer implements DataSource {

    public final FileStore store;

    public final String localUrl;

    public MessageFileUrlClearer(FileStore store, String localUrl) {
        this.store = store;
        this.localUrl = localUrl;
    }

    @Override
    public final Object load() {
        Logger2.debug("AmsFiles", "query: searching and removing localUrl: " + localUrl);
        ContentValues values = new ContentValues();
        values.put("localUrl", "");
        values.put("loadStatus", 0);
        // This lookup must run before the update, because once localUrl is blanked the record no
        // longer matches this selection.
        Cursor cursor = store.table.query(null, "localUrl=? ", new String[]{localUrl}, null, null, null);
        FileRecord fileRecord = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    fileRecord = FileRecord.fromCursor(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        long rowId = -1L;
        if (fileRecord != null) {
            rowId = fileRecord.relatedMessageRowId;
        }
        Table table = store.table;
        String[] whereArgs = {localUrl};
        int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, "localUrl=?", whereArgs);
        MessageRepository messages = ControllerHolder.getInstance().conversationController.dataRepository;
        // No match leaves rowId at -1, so only a warning is logged. With several matches, only the
        // first record's message is notified.
        if (rowId < 0L) {
            Logger2.warn("AmsMessages", "updateMessageFileChanged cannot be lower than zero! " + rowId);
        } else {
            // Copied into a separate local because rowId is reassigned and the lambda needs an
            // effectively final value.
            long changedRowId = rowId;
            ViewUtils.runInBackground(() -> messages.onMessageFileChanged(changedRowId));
        }
        Logger2.debug("AmsFiles", "query: removed " + updated + " records");
        return updated;
    }
}
