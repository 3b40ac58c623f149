/*
 * run writes the status enum's ordinal into the status column for each event id, one update per id
 * on the writable database. After each update it asks the repository to refresh that message.
 */
package app.sdk.messaging.store;

import android.content.ContentValues;

import app.messaging.store.MessageRepository;
import app.messaging.store.MessageStatus;

import java.util.List;

/**
 * Sets the status of the messages with the given event ids, and refreshes them on screen.
 */
public final class UpdateMessageStatus implements Runnable {

    public final MessageRepository store;
    public final List<String> eventIds;
    public final MessageStatus status;

    public UpdateMessageStatus(MessageRepository store, List<String> eventIds, MessageStatus status) {
        this.store = store;
        this.eventIds = eventIds;
        this.status = status;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        // The ordinal is what gets stored, so reordering the MessageStatus constants changes what
        // existing rows mean.
        values.put("status", status.ordinal());
        for (String eventId : eventIds) {
            store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "eventId=?", new String[]{eventId});
            store.updateMessageByEventId(eventId);
        }
    }
}
