/*
 * Sets the status of the messages with a given eventId to a MessageStatus ordinal, then asks the
 * repository to refresh that message by eventId.
 */
package app.messaging.store;

import android.content.ContentValues;

import java.util.Locale;

import app.core.log.Logger2;

public final class UpdateMessagesStatusByEvent implements Runnable {
    public final MessageRepository store;
    public final MessageStatus status;
    public final String eventId;

    public UpdateMessagesStatusByEvent(MessageRepository store, MessageStatus status, String eventId) {

        this.store = store;
        this.status = status;
        this.eventId = eventId;
    }

    @Override
    public void run() {
        final MessageRepository store = this.store;
        final MessageStatus status = this.status;
        final String eventId = this.eventId;

        ContentValues cv = new ContentValues();
        cv.put("status", status.ordinal()); // get by ordinal rather than save the string

        // Every row with this eventId is updated whatever its current status, unlike the
        // conditional status change in UpdateMessageServerSeq.
        int affectedRows = store.table.dbHelper.getWritableDatabase().update(store.table.tableName, cv, "eventId=?", new String[]{eventId});

        Logger2.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s, eventId: %s", affectedRows, status, eventId));

        // Called after the write, so the refreshed message carries the new status; it is called
        // even when no row matched.
        store.updateMessageByEventId(eventId);
    }
}
