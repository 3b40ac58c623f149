/*
 * Removes the stored consumer user rows whose originatorId matches the given id, as a Runnable,
 * and logs which way the delete went.
 */
package app.messaging.store;

import app.core.log.Logger;
import db.task.Table;

public final class DeleteOldConsumerTask implements Runnable {
    public final UserStore repository;
    public final String originatorId;

    @Override
    public final void run() {
        final UserStore repository = this.repository;
        final String originatorId = this.originatorId;
        Table table = repository.table;
        // The id is bound as a query parameter rather than spliced into the SQL, and the log
        // message is chosen from the value delete returns.
        String[] whereArgs = { String.valueOf(originatorId) };
        if (table.dbHelper.getWritableDatabase().delete(table.tableName, "originatorId=?", whereArgs) == -1) {
            Logger.info("AmsUsers", "Could not find old consumer user", null);
        } else {
            Logger.info("AmsUsers", "Deleted old consumer user", null);
        }
    }

    public DeleteOldConsumerTask(UserStore repository, String originatorId) {
        this.repository = repository;
        this.originatorId = originatorId;
    }
}
