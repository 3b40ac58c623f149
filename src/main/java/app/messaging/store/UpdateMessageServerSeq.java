/*
 * Records the server sequence on every message with a given eventId, moves those still in status 0
 * or 4 to status 1, and then asks the repository to refresh the message by eventId.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;

public final class UpdateMessageServerSeq implements Runnable {
    public final MessageRepository store;
    public final long serverSequence;
    public final String eventId;

    public UpdateMessageServerSeq(MessageRepository store, long serverSequence, String eventId) {
        this.store = store;

        this.serverSequence = serverSequence;
        this.eventId = eventId;
    }

    @Override
    public void run() {
        final MessageRepository store = this.store;
        final long seq = this.serverSequence;
        final String eventId = this.eventId;

        ContentValues cv = new ContentValues();
        cv.put("serverSequence", seq);

        // Update the sequence
        int affectedRows = store.table.dbHelper.getWritableDatabase().update(store.table.tableName, cv, "eventId=?", new String[]{String.valueOf(eventId)});
        // The count is 0 when no row has this eventId; that case is only logged.
        Logger2.debug("AmsMessages", "Update msg server seq query. Rows affected=" +
                affectedRows + " Seq=" +  seq);

        // Mark the message as SENT when its status is still 0 or 4
        int status = 1;
        ContentValues cvStatus = new ContentValues();
        cvStatus.put("status", status);
        final String whereClause = "eventId=? AND (status=? OR status=?)";
        // Only rows in status 0 or 4 change here, while the sequence above was written whatever
        // the status.
        final String[] whereArgs = { String.valueOf(eventId), String.valueOf(0), String.valueOf(4) };
        int affectedRows2 = store.table.dbHelper.getWritableDatabase().update(store.table.tableName, cvStatus, whereClause, whereArgs);
        Logger2.debug("AmsMessages", "Update msg status to SENT. Rows affected=" + affectedRows2);

        // The refresh runs after both writes, so it sees the new sequence and status.
        store.updateMessageByEventId(eventId);
    }
}
