/*
 * Loads one stored message by its event id by querying the repository table on the eventId column
 * and handing the cursor to MessageRepository.readMessage to build the result.
 */
package app.messaging.store;

import android.database.Cursor;

import db.task.BaseTable;
import db.task.DataSource;
import db.task.Table;

public final class EventQuery implements DataSource {
    public final MessageRepository messageRepository;
    public final String requestId;

    public EventQuery(MessageRepository repo, String rid) {
        messageRepository = repo;
        requestId = rid;
    }

    @Override // db.task.DataSource
    public final Object load() {
        Table t = messageRepository.table;
        String sid = requestId;
        // Only the selection and its single argument are supplied; the other query parameters are
        // left null.
        Cursor cursor = t.query(null, "eventId = ?", new String[]{sid}, null, null, null);
        if (cursor != null) {
            // the cursor is closed once the record has been read, also when reading fails
            try (Cursor openCursor = cursor) {
                return MessageRepository.readMessage(openCursor);
            }
        }
        // Null is returned when the table query gives no cursor at all.
        return null;
    }
}
