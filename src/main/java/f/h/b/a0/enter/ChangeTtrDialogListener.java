/*
 * Dialog button handler that validates the conversation and then the active dialog through the
 * checker's controller. If both checks pass and the conversation is open, it sends a
 * ChangeConversationTtrRequest through SocketManager with NORMAL priority. A validation result is
 * passed to showActionError, which shows the matching toast, and then the dialog is dismissed.
 */
package f.h.b.a0.enter;

import android.content.Context;
import android.content.DialogInterface;

import app.conversation.state.ConversationPriority;
import app.messaging.DialogSendResult;
import app.messaging.ConversationController;
import app.messaging.store.ConversationStore;
import conversation.request.ChangeConversationTtrRequest;
import app.core.log.Logger2;
import app.socket.SocketManager;

public final class ChangeTtrDialogListener implements DialogInterface.OnClickListener {

    public final NetworkActionChecker checker;
    public final String conversationId;
    public final String ttrType;
    public final Context context;

    public ChangeTtrDialogListener(NetworkActionChecker checker,
                            String conversationId,
                            String ttrType,
                            Context context) {
        this.checker = checker;
        this.conversationId = conversationId;
        this.ttrType = ttrType;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationController controller = checker.dataManager;
        // The conversation is checked first and the active dialog second; the first non-null
        // result skips the rest and goes straight to showActionError.
        DialogSendResult actionError = controller.validateConversationState(conversationId, ttrType);
        if (actionError == null) {
            actionError = controller.validateDialogState(controller.dialogStore.getActiveDialog());
            if (actionError == null) {
                ConversationStore dialogsController = controller.dialogsController;
                String connectionUrl = controller.accountsController.getConnectionUrl(ttrType);
                ConversationPriority priority = ConversationPriority.NORMAL;
                // A conversation that is not open is only logged: no request is sent, and no toast
                // is shown because actionError is still null.
                if (!dialogsController.isOpen(conversationId)) {
                    Logger2 logger = Logger2.INSTANCE;
                    app.util.misc.AppUtils.logChecked("ChangeConversationTTRCommand", "tag",
                            "No open conversation found. aborting changing ttr type command", "message",
                            "ChangeConversationTTRCommand",
                            "No open conversation found. aborting changing ttr type command", null);
                } else {
                    String dialogId = dialogsController.getConversation(conversationId).conversationId;
                    // The request carries the dialogId from the store, the connection URL looked
                    // up for ttrType, NORMAL priority and 0.
                    ChangeConversationTtrRequest request = new ChangeConversationTtrRequest(connectionUrl, dialogId, priority, 0);
                    SocketManager.getInstance().sendRequest(request);
                }
                actionError = null;
            }
        }
        checker.showActionError(context, actionError);
        dialog.dismiss();
    }
}
