/*
 * Counts stored files that have a non-empty localUrl and belong to messages of dialogs with a
 * given target_id, optionally limited to some file types. load builds one SQL count over files,
 * messages and dialogs, joined by dialog id and message row id, runs it and returns the count as
 * an Integer.
 */
package app.messaging.store;

import android.database.Cursor;
import android.database.DatabaseUtils;

import db.task.DataSource;
import app.core.log.Logger2;

public final class CountLocalFiles implements DataSource {
    public final FileStore store;
    public final String targetId;
    public final String fileTypes;

    public CountLocalFiles(FileStore store, String targetId, String fileTypes) {
        this.store = store;
        this.targetId = targetId;
        this.fileTypes = fileTypes;
    }

    @Override
    public Object load() {
        FileStore store = this.store;
        String targetId = this.targetId;
        String fileTypes = this.fileTypes;
        int count = 0;
        StringBuilder query = new StringBuilder();
        query.append("select count(*) from ")
                .append("files")
                .append(", ")
                .append("messages")
                .append(", ")
                .append("dialogs" + " where " + "dialogs" + ".")
                .append("target_id" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(targetId)))
                .append(" and " + "localUrl" + " <> '' ");
        // fileTypes is pasted into IN (...) as it is, so it must already be a comma-separated list
        // of quoted values such as 'jpg','png'; the column is lowercased, so values must be
        // lowercase to match. Null skips this filter.
        if (fileTypes != null)
            query.append( " and LOWER("
                    + "files" + "."
                    + "fileType" + ") in ("
                    + fileTypes + ") ");
        query.append( " and " + "dialogs" + "."
                + "dialog_id" + "=" + "messages" + "."
                + "dialogId");
        query.append(" and " + "files" + "."
                + "relatedMessageRowID" + "=" + "messages" + "." + "_id");
        Cursor cursor = null;
        try {
            cursor = store.table.rawQuery(query.toString());
            if (cursor != null) {
                // A null cursor or an empty result leaves count at 0.
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                    Logger2.debug("AmsFiles", "query: number of records with localUrl: " + count);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }
}
