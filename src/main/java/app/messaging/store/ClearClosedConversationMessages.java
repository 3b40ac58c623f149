package app.messaging.store;

import app.core.log.Logger2;
import db.task.DataSource;
import db.task.Table;
import java.util.Arrays;

/**
 * Executor to clear all database records that match the result from :
 * <pre>
 * select m._id
 * from messages m, dialogs d
 * where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?
 * </pre>
 * where the arguments are {@code targetId}, the state 0 and the constant "KEY_WELCOME_DIALOG_ID".
 * Once entries are removed, the target is cleared from the repository's cache.
 *
 * @see #load()
 */
public final class ClearClosedConversationMessages implements DataSource {

    public final MessageRepository store;

    public final String targetId;

    public ClearClosedConversationMessages(MessageRepository store, String targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public final Object load() {
        // The state is bound as the string "0"; the third argument is the welcome dialog id.
        String[] whereArgs = {targetId, String.valueOf(0), "KEY_WELCOME_DIALOG_ID"};
        Table table = store.table;
        // In SQL, AND binds tighter than OR, so messages of the welcome dialog match whatever the
        // target.
        int removed = table.dbHelper.getWritableDatabase()
                .delete(table.tableName,
                "_id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?)",
                whereArgs);
        Logger2.debug("AmsMessages",
                "clearMessagesOfClosedConversations: removed: " + removed
                + " where: _id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?), whereArgs: "
                + Arrays.toString(whereArgs));
        // The target's cache is cleared after the delete, even when nothing was removed; the
        // removed count is returned.
        store.getCache().clearTarget(targetId);
        return removed;
    }
}
