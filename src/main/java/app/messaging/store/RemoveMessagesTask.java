/*
 * Deletes every row of the message repository's table whose timeStamp falls in a closed range, as
 * a DataSource that yields nothing. The bounds may be given in either order, and the count of
 * deleted rows is only logged.
 */
package app.messaging.store;

import app.core.log.Logger2;
import db.task.DataSource;
import db.task.Table;

/**
 * Deletes the messages whose timeStamp lies between the two bounds (inclusive) and tells the
 * listener which range was removed.
 */
public final class RemoveMessagesTask implements DataSource<Void> {
    public final MessageRepository repository;
    public final long startTimeStamp;
    public final long endTimeStamp;

    public RemoveMessagesTask(MessageRepository repository, long startTimeStamp, long endTimeStamp) {
        this.repository = repository;
        this.startTimeStamp = startTimeStamp;
        this.endTimeStamp = endTimeStamp;
    }

    @Override
    public Void load() {
        // Sorting the bounds makes the order of the arguments irrelevant: start 500 and end 200
        // still delete rows with 200 <= timeStamp <= 500, and equal bounds delete only rows at
        // exactly that time.
        long from = Math.min(startTimeStamp, endTimeStamp);
        long to = Math.max(startTimeStamp, endTimeStamp);
        Table table = repository.table;
        int removed = table.dbHelper.getWritableDatabase().delete(table.tableName, "timeStamp >= ? AND timeStamp <= ?",
                new String[]{String.valueOf(from), String.valueOf(to)});
        Logger2.debug("AmsMessages", "removeMessages: removed " + removed + " messages");
        return null;
    }
}
