/*
 * Closes the consumer's current dialog by sending a close request over the socket, but only when
 * the dialog id given at construction matches the dialog the store reports as current. Otherwise
 * it logs and does nothing. The callback must be set before execute, because it is copied onto the
 * request when the request is built.
 */
package app.messaging.command;

import app.core.Callback2;
import app.core.Task;
import app.core.log.Logger2;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.socket.SocketManager;
import app.util.misc.AppUtils;
import conversation.request.CloseDialogRequest;

public class CloseDialogCommand implements Task {
    public Callback2<Integer, Exception> callback;
    public String conversationId;
    public String dialogId;
    public CloseDialogRequest closeRequest;

    public final DialogStore dialogStore;

    public CloseDialogCommand(DialogStore dialogStore, String dialogId, String conversationId) {
        this.dialogStore = dialogStore;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
    }

    /**
     * Detaches both the command's own callback and the one already copied onto a sent request, so
     * a later reply reaches neither.
     */
    public void clearCallback(Callback2<Integer, Exception> callback) {
        this.callback = null;
        if (closeRequest != null) {
            closeRequest.callback = null;
        }
    }

    @Override
    public void execute() {
        DialogInfo dialog = this.dialogStore.getCurrentDialog();
        // No current dialog means there is nothing to close, so no request is built.
        if (dialog == null) {
            Logger2 logger2 = Logger2.logger;
            AppUtils.logWithThrowableG("CloseDialogCommand", "tag","No open dialog found. Aborting resolve conversation command.", "message","CloseDialogCommand","No open dialog found. Aborting resolve conversation command.",null);
            return;
        }
        String currentDialogId = dialog.dialogId;
        // Ids are compared ignoring case, so "D1" matches "d1".
        if (currentDialogId.equalsIgnoreCase(this.dialogId)) {
            this.closeRequest = new CloseDialogRequest(this.conversationId, currentDialogId, dialog.conversationId, "Closed by Consumer");
            this.closeRequest.callback = callback;
            SocketManager.getInstance().sendRequest(this.closeRequest);
            return;
        }
        Logger2 logger3 = Logger2.logger;
        Logger2.warn("CloseDialogCommand", AppUtils.newBuilderWith("The dialog with this ID (").append(this.dialogId).append(") is not an active dialog").toString());
    }
}
