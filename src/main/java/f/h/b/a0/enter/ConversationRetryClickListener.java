/*
 * Handles a dialog button press that ends the current conversation once validation passes. When
 * the active dialog is open and closing a single dialog is supported, it builds a
 * CloseDialogCommand with a CloseDialogCallback. Otherwise it runs a ResolveConversationCommand
 * for the whole conversation. Either way the outcome goes to the NetworkActionChecker and the
 * dialog is dismissed.
 */
package f.h.b.a0.enter;

import android.content.Context;
import android.content.DialogInterface;

import app.messaging.DialogSendResult;
import app.messaging.CloseDialogCallback;
import app.messaging.ConversationController;
import app.messaging.command.CloseDialogCommand;
import app.messaging.command.ResolveConversationCommand;
import conversation.request.CloseDialogRequest;
import app.messaging.store.DialogInfo;
import app.util.view.ViewUtils;

public final class ConversationRetryClickListener implements DialogInterface.OnClickListener {
    public final NetworkActionChecker controller;
    public final String conversationId;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationController conversationController = this.controller.conversationController;
        // conversationId fills both arguments here and also keys the connection URL lookups below;
        // a non-null result skips both commands.
        DialogSendResult result = conversationController.validateConversationState(this.conversationId, this.conversationId);
        if (result == null) {
            DialogInfo dialogInfo = conversationController.dialogStore.getActiveDialog();
            // Close the open dialog when supported, otherwise resolve the whole conversation
            if (dialogInfo != null && dialogInfo.isOpen() && ViewUtils.isCloseDialogSupported()) {
                CloseDialogCommand command = new CloseDialogCommand(conversationController.dialogStore, dialogInfo.dialogId,
                        conversationController.accountsController.getConnectionUrl(this.conversationId));
                // The same callback is attached to the command and, if present, to its close
                // request before execute() runs, so it is in place by the time the command acts.
                CloseDialogCallback callback = new CloseDialogCallback(conversationController, command, this.conversationId);
                command.callback = callback;
                CloseDialogRequest request = command.closeRequest;
                if (request != null) {
                    request.callback = callback;
                }
                command.execute();
            } else {
                new ResolveConversationCommand(conversationController.dialogsController, this.conversationId,
                        conversationController.accountsController.getConnectionUrl(this.conversationId)).execute();
            }
            result = null;
        }
        // Runs on both paths; result is null whenever validation passed.
        this.controller.onActionChecked(this.context, result);
        dialog.dismiss();
    }

    public ConversationRetryClickListener(NetworkActionChecker controller, String conversationId, Context context) {
        this.controller = controller;
        this.conversationId = conversationId;
        this.context = context;
    }
}
