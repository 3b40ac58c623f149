package app.messaging.store;

import android.database.Cursor;

import db.task.DataSource;

/**
 * Stores a message while consumer messages are still pending: it is dated just before the oldest
 * pending message (status PENDING or QUEUED), so it is shown ahead of them.
 */
public final class PendingMessageUpdate implements DataSource<Long> {
    public final MessageRepository repository;
    public final ChatMessage message;

    public PendingMessageUpdate(MessageRepository repository, ChatMessage message) {
        this.repository = repository;
        this.message = message;
    }

    @Override
    public Long load() {
        Cursor cursor = repository.table.rawQuery("SELECT MIN(timeStamp) FROM messages WHERE status = ? OR status = ?",
                MessageStatus.PENDING.ordinal(), MessageStatus.QUEUED.ordinal());
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    message.timestamp = Math.min(message.timestamp, cursor.getLong(0) - 1);
                }
            } finally {
                cursor.close();
            }
        }
        return repository.saveMessage(message, true).executeSync();
    }
}
