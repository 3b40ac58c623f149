package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;
import db.task.DataSource;
import db.task.Table;

/**
 * For a welcome message shown only on the first conversation: the stored welcome message
 * (server sequence -4) is kept and moved to the current time, so it stays the last message.
 */
public final class FirstTimeWelcomeUpdate implements DataSource<Void> {
    public final MessageRepository repository;

    public FirstTimeWelcomeUpdate(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public Void load() {
        Table table = repository.table;
        ContentValues values = new ContentValues();
        values.put("timeStamp", System.currentTimeMillis());
        int updated = table.dbHelper.getWritableDatabase().update(table.tableName, values, "serverSequence = ?",
                new String[]{String.valueOf(ConversationManager.WELCOME_SEQUENCE)});
        Logger2.debug("AmsMessages", "FirstTimeWelcomeUpdate: updated " + updated + " welcome messages");
        return null;
    }
}
