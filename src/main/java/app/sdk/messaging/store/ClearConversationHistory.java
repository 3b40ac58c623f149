/*
 * load runs one delete on the store's own table, matching target_id and a state of 0 bound as the
 * text "0". It returns SQLiteDatabase.delete's count of removed rows, which is 0 when the target
 * has none.
 */
package app.sdk.messaging.store;

import app.messaging.store.ConversationStore;
import db.task.DataSource;
import db.task.Table;

/**
 * Deletes the closed conversations of a target from the conversations table; gives how many.
 */
public final class ClearConversationHistory implements DataSource<Integer> {

    public final ConversationStore store;
    public final String targetId;

    public ClearConversationHistory(ConversationStore store, String targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public Integer load() {
        Table table = store.table;
        return table.dbHelper.getWritableDatabase().delete(table.tableName, "target_id=? and state=?",
                new String[]{targetId, String.valueOf(0)});
    }
}
