/*
 * Receives the result of a dialog-loading DataTask and passes the loaded dialog to
 * DialogStore.handleLoadedDialog. It passes along the dialog id list, the clearHistory and
 * forceReload flags and the listener that were captured at construction.
 */
package app.messaging.store;

import java.util.ArrayList;

import app.core.Callback2;
import db.task.DataTask;

public final class DialogLoadCallback implements DataTask.ResultCallback {
    public final DialogStore store;
    public final ArrayList dialogs;
    public final boolean clearHistory;
    public final boolean forceReload;
    public final Callback2 listener;

    public DialogLoadCallback(DialogStore dialogStore,
                              ArrayList dialog_ids,
                              boolean clearHistory,
                              boolean forceReload,
                              Callback2 listener) {
        this.store = dialogStore;
        this.dialogs = dialog_ids;
        this.clearHistory = clearHistory;
        this.forceReload = forceReload;
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        // A null result is ignored, so the listener gets no call; a non-null result must be a
        // DialogInfo or the cast throws.
        if (result != null) {
            final DialogStore dialogStore = store;
            ArrayList dialog_ids = dialogs;
            boolean clearHistory = this.clearHistory;
            boolean forceReload = this.forceReload;
            Callback2 listener = this.listener;
            DialogInfo info = (DialogInfo) result;

            dialogStore.handleLoadedDialog(info, dialog_ids, clearHistory, forceReload, listener);
        }
    }
}
