/*
 * Records a newly created current dialog and announces it: the row built by
 * DialogStore.createDialogValues is inserted, DialogStore is notified, and a broadcast carries the
 * dialog's target id and dialog id.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.os.Bundle;

import app.core.log.Logger;
import app.util.view.ViewUtils;

public final class DialogCreatedRunnable implements Runnable {

    public final DialogStore dialogs;
    public final DialogInfo dialog;

    public DialogCreatedRunnable(DialogStore dialogStore, DialogInfo dialogInfo) {
        dialogs = dialogStore;
        dialog = dialogInfo;
    }

    @Override
    public final void run() {
        ContentValues newDialogValues = DialogStore.createDialogValues(dialog);

        // The row is inserted before either notification is sent.
        dialogs.table.insert(newDialogValues);
        Logger.i("AmsDialogs", "Created new current dialog with ID: " + dialog.dialogId );

        DialogStore.notifyDialogCreated(dialog);

        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        bundle.putString("DIALOG_ID", dialog.dialogId);

        Logger.d("AmsDialogs", "Sending dialog update with : " + bundle);

        ViewUtils.sendBroadcast("BROADCAST_UPDATE_NEW_DIALOG_MSG", bundle);

    }
}
