/*
 * load deletes a brand's rows on the writable database in a fixed order (files, messages, dialogs,
 * conversations) and returns only the message count. Every delete binds the same single brandId
 * argument.
 */
package app.sdk.messaging.store;

import android.database.sqlite.SQLiteDatabase;

import app.core.log.Logger2;
import app.messaging.store.MessageRepository;
import db.task.DataSource;

/**
 * Deletes everything stored for a brand's conversations: their messages and files, dialogs and
 * conversations. Gives the number of messages deleted.
 */
public final class ClearAllConversationData implements DataSource<Integer> {

    public final MessageRepository store;
    public final String brandId;

    public ClearAllConversationData(MessageRepository store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public Integer load() {
        SQLiteDatabase db = store.table.dbHelper.getWritableDatabase();
        String[] args = {brandId};
        // Files must go first. This subquery reaches the messages through the brand's dialogs, so
        // once either is deleted it would match nothing and leave the file rows behind.
        db.delete("files", "relatedMessageRowID in (select m._id from messages m, dialogs d where d.brand_id=? and d.dialog_id=m.dialogId)", args);
        int messages = db.delete("messages", "dialogId in (select dialog_id from dialogs where brand_id=?)", args);
        db.delete("dialogs", "brand_id=?", args);
        db.delete("conversations", "brand_id=?", args);
        Logger2.debug("AmsMessages", "clearAllConversationData: removed " + messages + " messages");
        return messages;
    }
}
