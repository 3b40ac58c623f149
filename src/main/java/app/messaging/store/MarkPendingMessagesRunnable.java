package app.messaging.store;

import android.content.ContentValues;

import app.conversation.state.ConversationState;
import app.core.log.Logger2;

/**
 * Marks as failed the brand's messages still pending or queued in dialogs that are no longer
 * open; those in open dialogs are left for ResendMessagesRunnable.
 */
public final class MarkPendingMessagesRunnable implements Runnable {
    public final MessageRepository repository;
    public final String brandId;

    public MarkPendingMessagesRunnable(MessageRepository repository, String brandId) {
        this.repository = repository;
        this.brandId = brandId;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("status", MessageStatus.ERROR.ordinal());
        int updated = repository.table.dbHelper.getWritableDatabase().update(repository.table.tableName, values,
                "status in (?, ?) and dialogId in (select dialog_id from dialogs where brand_id = ? and state != ?)",
                new String[]{String.valueOf(MessageStatus.PENDING.ordinal()), String.valueOf(MessageStatus.QUEUED.ordinal()),
                        brandId, String.valueOf(ConversationState.OPEN.ordinal())});
        Logger2.debug("AmsMessages", "Marked " + updated + " pending messages of closed dialogs as failed");
    }
}
