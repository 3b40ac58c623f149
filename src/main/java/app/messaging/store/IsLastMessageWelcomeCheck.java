/*
 * DataSource whose load queries every row of the message table. It returns a Boolean that is true
 * when the last row's serverSequence holds the welcome marker. An empty table or any exception
 * gives false.
 */
package app.messaging.store;

import android.database.Cursor;

import db.task.DataSource;
import app.core.log.Logger2;

/**
 * Check if last message is welcome message.
 */
public final class IsLastMessageWelcomeCheck implements DataSource {

    public final MessageRepository messageStore;

    public IsLastMessageWelcomeCheck(MessageRepository messageStore) {
        this.messageStore = messageStore;
    }

    @Override
    public Object load() {
        // try-with-resources closes the cursor on every exit, including the early false return and
        // the catch path.
        try (Cursor c = messageStore.table.query(null, null, null, null, null, null)) {
            c.moveToLast();
            if (c.getCount() == 0)
                return false;

            // The welcome message is stored with server sequence -4
            int serverSequence = c.getInt(c.getColumnIndex("serverSequence"));
            return serverSequence == -4;
        } catch (Exception e) {
            Logger2.error("AmsMessages", "Exception checking if isLastMessageWelcomeMessage", e);
            return false;
        }
    }
}
