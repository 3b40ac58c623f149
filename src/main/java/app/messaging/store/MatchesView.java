package app.messaging.store;

import android.database.Cursor;

import app.conversation.state.ConversationState;
import app.core.log.Logger2;

import java.util.ArrayList;

/**
 * Restores the current dialog of a target from the database: its latest dialog that is open or
 * pending becomes the dialog store's current dialog (like SetCurrentConversation for
 * conversations). Nothing changes when there is none.
 */
public final class MatchesView implements Runnable {
    public final DialogStore store;
    public final String targetId;

    public MatchesView(DialogStore store, String targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        Cursor cursor = store.table.rawQuery("select * from dialogs where target_id = ? and state in (?, ?) order by start_timestamp desc limit 1",
                targetId, ConversationState.OPEN.ordinal(), ConversationState.PENDING.ordinal());
        ArrayList<DialogInfo> dialogs = DialogStore.parseDialogs(cursor);
        if (!dialogs.isEmpty()) {
            DialogInfo dialog = dialogs.get(0);
            Logger2.debug("AmsDialogs", "Setting current dialog for " + targetId + ". dialog id = " + dialog.dialogId);
            store.setCurrentDialog(dialog);
        }
    }
}
