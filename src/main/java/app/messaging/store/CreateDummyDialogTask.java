/*
 * Inserts a placeholder dialog row for a brand, which the log ties to the first message. It holds
 * the given dialog id, conversation id, last server sequence and start time, plus fixed state, TTR
 * type and request id values. It changes no in-memory state.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;

public final class CreateDummyDialogTask implements Runnable {
    public final DialogStore store;
    public final String brandId;
    public final String dialogId;
    public final String conversationId;
    public final long lastServerSequence;
    public final long startTimestamp;

    public CreateDummyDialogTask(DialogStore store, String brandId, String dialogId, String conversationId, long lastServerSequence, long startTimestamp) {
        this.store = store;
        this.brandId = brandId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.lastServerSequence = lastServerSequence;
        this.startTimestamp = startTimestamp;
    }

    @Override
    public final void run() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("brand_id", brandId);
        contentValues.put("target_id", brandId);// duplicate of brandId
        contentValues.put("dialog_id", this.dialogId);
        contentValues.put("conversation_id", this.conversationId);
        // state 1, ttr_type 1, request_id -1 and unread_msg_count -1 are fixed codes. Any reader
        // of the row gets these until it is overwritten.
        contentValues.put("state", 1);
        contentValues.put("ttr_type", 1);
        // The agent column gets an empty string, not null.
        contentValues.put("assigned_agent_id", "");
        contentValues.put("request_id", -1);

        contentValues.put("last_server_sequence", this.lastServerSequence);
        contentValues.put("unread_msg_count", -1);
        contentValues.put("start_timestamp", startTimestamp);

        store.table.insert2(contentValues);

        Logger2.log("AmsDialogs", "created dummy dialog for first message- startTime = " + startTimestamp);
    }
}
