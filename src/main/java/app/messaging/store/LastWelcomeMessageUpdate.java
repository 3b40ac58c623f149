/*
 * Builds column values from one chat message with the repository's toContentValues and writes them
 * over the row that an unfiltered query of the messages table returns last, matched by its _id.
 * Any exception is caught and logged rather than thrown, and load returns null in every case.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.core.log.Logger2;
import db.task.DataSource;
import db.task.Table;

/**
 * Overwrites the last row of the messages table with the given welcome message
 */
public final class LastWelcomeMessageUpdate implements DataSource<Void> {
    public final MessageRepository repository;
    public final ChatMessage message;

    public LastWelcomeMessageUpdate(MessageRepository repository, ChatMessage message) {
        this.repository = repository;
        this.message = message;
    }

    @Override
    public Void load() {
        MessageRepository repo = repository;
        ChatMessage uiMessage = message;
        try (Cursor cursor = repo.table.query2(null, null, null, null, null, null)) {
            // On an empty table moveToLast returns false and the getInt that follows throws. The
            // catch below turns that into a log entry instead of a crash.
            cursor.moveToLast();
            String[] args = {String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")))};
            Table table = repo.table;
            ContentValues values = repo.toContentValues(uiMessage);
            table.dbHelper.getWritableDatabase().update(table.tableName, values, "_id=?", args);
        } catch (Exception exception) {
            Logger2.instance.logError("AmsMessages", "Exception updating last welcome message", exception);
        }
        return null;
    }


}
