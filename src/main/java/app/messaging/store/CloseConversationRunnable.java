package app.messaging.store;

import android.content.ContentValues;

import app.conversation.state.ConversationStatus;
import app.core.log.Logger2;

/**
 * Closes in the database the target's conversations that are still pending or queued (the
 * in-memory copy is closed by the caller).
 */
public final class CloseConversationRunnable implements Runnable {
    public final ConversationStore store;
    public final String targetId;

    public CloseConversationRunnable(ConversationStore store, String targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("state", ConversationStatus.CLOSE.ordinal());
        int updated = store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "target_id=? and state in (?, ?)",
                new String[]{targetId, String.valueOf(ConversationStatus.PENDING.ordinal()), String.valueOf(ConversationStatus.QUEUED.ordinal())});
        Logger2.debug("AmsConversations", "Closed " + updated + " pending conversations of " + targetId);
    }
}
