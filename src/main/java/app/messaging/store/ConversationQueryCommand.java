/*
 * Queries the dialogs table by conversation id and OPEN state ordinal, hands the cursor to
 * DialogStore.parseDialogs and keeps its first result.
 */
package app.messaging.store;

import android.database.Cursor;

import app.conversation.state.ConversationState;
import db.task.DataSource;

import java.util.ArrayList;

/**
 * The open dialog of a conversation (the latest one when several are open), or null.
 */
public final class ConversationQueryCommand implements DataSource<DialogInfo> {
    public final DialogStore store;
    public final String conversationId;

    public ConversationQueryCommand(DialogStore store, String conversationId) {
        this.store = store;
        this.conversationId = conversationId;
    }

    @Override
    public DialogInfo load() {
        // With open dialogs started at 100 and 250, descending order with limit 1 leaves only the
        // one started at 250.
        Cursor cursor = store.table.rawQuery("select * from dialogs where conversation_id = ? and state = ? order by start_timestamp desc limit 1",
                conversationId, ConversationState.OPEN.ordinal());
        ArrayList<DialogInfo> dialogs = DialogStore.parseDialogs(cursor);
        return dialogs.isEmpty() ? null : dialogs.get(0);
    }
}
