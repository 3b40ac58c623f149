/*
 * Loads every dialogs row that has the given conversation id and parses the rows into DialogInfo
 * objects through DialogStore.parseDialogs. The query runs on the thread that calls load().
 */
package app.messaging.store;

import android.database.Cursor;

import db.task.DataSource;

import java.util.ArrayList;

public final class DialogsQuery implements DataSource<ArrayList<DialogInfo>> {
    public final DialogStore repository;
    public final String conversationId;

    public DialogsQuery(DialogStore repository, String conversationId) {
        this.repository = repository;
        this.conversationId = conversationId;
    }

    @Override
    public ArrayList<DialogInfo> load() {
        Cursor cursor = repository.table.rawQuery("select * from dialogs where conversation_id = ?", conversationId);
        ArrayList<DialogInfo> dialogs = null;
        if (cursor != null) {
            dialogs = DialogStore.parseDialogs(cursor);
        }
        // Callers get a list in every case: a null cursor or a null parse result becomes an empty
        // list.
        return dialogs == null ? new ArrayList<>() : dialogs;
    }

}
