/*
 * Callback for a dialog close request. On success or on any error it clears the
 * CloseDialogCommand's callback. When the error carries code 400, it first resolves the whole
 * conversation.
 */
package app.messaging;

import app.core.Callback2;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.command.CloseDialogCommand;
import app.messaging.command.ResolveConversationCommand;

public class CloseDialogCallback implements Callback2{
    public final ConversationController owner;
    public final CloseDialogCommand callback;
    public final String invitationId;

    public CloseDialogCallback(final ConversationController conversationController, CloseDialogCommand closeDialogCommand, String invitationId) {
        owner = conversationController;
        callback=closeDialogCommand;
        this.invitationId=invitationId;
    }

    @Override
    public void onSuccess(Object response) {
        Integer num = (Integer) response;
        this.callback.clearCallback(null);
    }

    @Override
    public void onError(Throwable error) {
        // the error message holds the response code; -1 when it is not a number
        int errorCode;
        try {
            // A null message also makes parseInt throw NumberFormatException, so it gives -1 as
            // well.
            errorCode = Integer.parseInt(((Exception) error).getMessage());
        } catch (NumberFormatException e) {
            errorCode = -1;
        }
        // Only 400 escalates: the invitation's whole conversation is resolved through the dialogs
        // controller with the connection URL the accounts controller holds for that invitation;
        // other codes only clear the callback.
        if (errorCode == 400) {
            Logger2.report("Messaging", LogCategory.DIALOGS, "Failed to close dialog due to an error (with code 400), closing the whole conversation.", (Exception)error);
            new ResolveConversationCommand(owner.dialogsController, invitationId, owner.accountsController.getConnectionUrl(invitationId)).execute();
        }
        this.callback.clearCallback(null);
    }
}
