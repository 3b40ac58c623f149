/*
 * Closes a dialog in the local store when run as a DataSource: it reads the stored row whose
 * dialog_id matches the given dialog, and the stored row's state picks one of three paths. An open
 * stored row is switched to CLOSE and takes the close reason, timestamp, ended-by and shown state
 * from the given dialog, then it is rewritten and broadcast. An already closed row only has its
 * shown state rewritten when that differs, and is then broadcast. A missing row is inserted from
 * the given dialog. The return value is the given dialog, except on the already-closed path, where
 * it is null.
 */
package app.messaging.store;

import android.database.Cursor;

import app.conversation.state.ConversationState;
import app.conversation.state.ShownState;
import db.task.DataSource;
import app.core.log.Logger2;

public final class CloseDialogTask implements DataSource {
    public final DialogStore store;
    public final DialogInfo dialog;
    public final ShownState owner;
    public final boolean notifyListeners;

    public CloseDialogTask(DialogStore store, DialogInfo dialog, ShownState owner, boolean notifyListeners) {
        this.store = store;
        this.dialog = dialog;
        this.owner = owner;
        this.notifyListeners = notifyListeners;
    }

    @Override
    public Object load() {
        DialogStore store = this.store;
        DialogInfo dialogInfo = this.dialog;
        final ShownState shownState = this.owner;
        final boolean doUpdateUI = this.notifyListeners;

        // The stored copy is read so that its current state decides the path; a null result means
        // no row with this id exists.
        Cursor cursor = store.table.query(null, "dialog_id=?", new String[]{dialogInfo.dialogId}, null, null, null);
        DialogInfo dialog = store.readDialog(cursor);
        if (dialog != null) {
            if (dialog.state != ConversationState.CLOSE) {
                Logger2.warn("AmsDialogs", "Closing current dialog.. ", null);
                dialog.setState(ConversationState.CLOSE);
                dialog.closeReason = dialogInfo.closeReason;
                dialog.closeTimestamp = dialogInfo.closeTimestamp;
                dialog.endedBy = dialogInfo.endedBy;
                dialog.setShownState(shownState);
                store.table.dbHelper.getWritableDatabase().update(store.table.tableName, DialogStore.toContentValues(dialog),
                        "dialog_id=?", new String[]{String.valueOf(dialogInfo.dialogId)});

                // The closed broadcast is optional, but the close-reason broadcast is sent on both
                // paths that find a row.
                if (doUpdateUI) {
                    DialogStore.broadcastDialogClosed(dialogInfo);
                }
                DialogStore.broadcastCloseReason(dialogInfo, dialogInfo.endedBy);
            } else {
                // the dialog is already closed: only its 'shown state' may change
                if (dialogInfo.getShownState() != shownState) {
                    dialogInfo.setShownState(shownState);
                    store.table.dbHelper.getWritableDatabase().update(store.table.tableName, DialogStore.toContentValues(dialogInfo),
                            "dialog_id=?", new String[]{String.valueOf(dialogInfo.dialogId)});
                }
                if (doUpdateUI) {
                    DialogStore.broadcastDialogClosed(dialogInfo);
                }
                DialogStore.broadcastCloseReason(dialogInfo, dialogInfo.endedBy);

                // Returning null marks that this call did not change the dialog's state.
                dialogInfo = null;
            }
        } else {
            Logger2.info("AmsDialogs", "Old dialog " + dialogInfo.dialogId + " does not exist in DB. creating new one closed conversation, close reason:" +
                    dialogInfo.closeReason + ", close ts:" + dialogInfo.closeTimestamp);
            store.table.insert(DialogStore.toContentValues(dialogInfo));
        }
        return dialogInfo;
    }
}
