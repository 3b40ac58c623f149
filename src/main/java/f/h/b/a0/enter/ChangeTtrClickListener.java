/*
 * Handles a dialog button press that asks the server to change a conversation's TTR priority to
 * URGENT. It runs two validation steps on the controller's ConversationController. Only when both
 * return null does it look up the open conversation and send a ChangeConversationTtrRequest
 * through the SocketManager singleton. The result it reaches goes back to the
 * NetworkActionChecker, and then the dialog is dismissed.
 */
package f.h.b.a0.enter;

import android.content.Context;
import android.content.DialogInterface;

import app.conversation.state.ConversationPriority;
import app.socket.SocketManager;
import app.messaging.DialogSendResult;
import app.messaging.ConversationController;
import conversation.request.ChangeConversationTtrRequest;
import app.messaging.store.ConversationStore;
import app.util.misc.AppUtils;

public final class ChangeTtrClickListener implements DialogInterface.OnClickListener {
    public final NetworkActionChecker controller;
    public final String conversationId;
    public final Context context;
    public final String secondaryId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationController conversationController = this.controller.conversationController;
        // A non-null result skips every later step and goes straight to onActionChecked; the
        // second check runs against whichever dialog is currently active.
        DialogSendResult result = conversationController.validateConversationState(this.conversationId, this.secondaryId);
        if (result == null) {
            result = conversationController.validateDialogState(conversationController.dialogStore.getActiveDialog());
            if (result == null) {
                ConversationStore store = conversationController.dialogsController;
                // The connection URL is looked up by secondaryId, not by conversationId.
                String connectionUrl = conversationController.accountsController.getConnectionUrl(this.secondaryId);
                ConversationPriority priority = ConversationPriority.URGENT;
                // With no open conversation the request is only logged and dropped, yet
                // onActionChecked still receives null, the same as after a send.
                if (!store.isOpen(this.conversationId)) {
                    AppUtils.logChecked("ChangeConversationTTRCommand", "tag",
                            "No open conversation found. aborting changing ttr type command", "message",
                            "ChangeConversationTTRCommand",
                            "No open conversation found. aborting changing ttr type command", null);
                } else {
                    String openConversationId = store.getConversation(this.conversationId).conversationId;
                    ChangeConversationTtrRequest request = new ChangeConversationTtrRequest(connectionUrl, openConversationId, priority, 0);
                    SocketManager.getInstance().sendRequest(request);
                }
                result = null;
            }
        }
        this.controller.onActionChecked(this.context, result);
        dialog.dismiss();
    }

    public ChangeTtrClickListener(NetworkActionChecker controller, String conversationId, String secondaryId, Context context) {
        this.controller = controller;
        this.conversationId = conversationId;
        this.secondaryId = secondaryId;
        this.context = context;
    }
}
