/*
 * Resets the loader when a dialog lookup matches the expected dialog id, or when no active dialog
 * is found.
 */
package app.conversation.messages.loader;

import app.core.log.Logger2;
import app.messaging.store.DialogInfo;
import db.task.DataTask;

public final class DialogMatchCallback implements DataTask.ResultCallback {
    public final MessagesLoader loader;
    public final String dialogId;

    public DialogMatchCallback(MessagesLoader messagesLoader, String dialogId) {
        this.loader = messagesLoader;
        this.dialogId = dialogId;
    }

    @Override // db.task.DataTask.ResultCallback
    public final void onResult(Object result) {
        MessagesLoader messagesLoader = this.loader;
        String expectedDialogId = this.dialogId;
        DialogInfo dialogInfo = (DialogInfo) result;
        // A dialog with a different id returns without a reset, so the list is left as it is.
        if (dialogInfo != null) {
            if (dialogInfo.dialogId.equals(expectedDialogId)) {
                messagesLoader.reset();
            }
            return;
        }
        // A null result is logged as an error with a new exception for its stack trace, and the
        // loader is still reset.
        Logger2 logger2 = Logger2.instance;
        Logger2.error("MessagesAsListLoader", "Error: No active dialog", new RuntimeException());
        messagesLoader.reset();
    }
}
