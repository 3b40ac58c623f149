/*
 * Callback that finishes closing one dialog once its stored copy is loaded. The loaded copy gets
 * the close reason and is applied to the controller with the request's session info. It is then
 * updated through the dialogs handler, using the held dialog's view params, and closed in the
 * request's conversation with the agent role. When nothing was loaded, the controller's update is
 * finished instead and no dialog is touched.
 */
package app.conversation.sync;

import app.conversation.data.ParticipantRole;
import app.core.log.Logger2;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import db.task.DataTask.ResultCallback;

/**
 * A handler which processes the loaded dialog's data and updates, propagates and closes it.
 */
public final class ClosedDialogHandler implements ResultCallback {
    /**
     * Captured at construction and read once in onResult; the held dialog contributes only its
     * viewParams.
     */
    public final ConversationController controller;
    public final DialogInfo dialog;
    public final String activeDialogId;
    public final ConversationRequest conversation;

    public ClosedDialogHandler(ConversationController controller, DialogInfo dialog, String activeDialogId, ConversationRequest conversation) {
        this.controller = controller;
        this.dialog = dialog;
        this.activeDialogId = activeDialogId;
        this.conversation = conversation;
    }

    @Override
    public final void onResult(Object result) {
        ConversationController controller = this.controller;
        DialogInfo dialog = this.dialog;
        String activeDialogId = this.activeDialogId;
        ConversationRequest conversation = this.conversation;
        DialogInfo loadedDialog = (DialogInfo)result;
        // Throws NullPointerException here if controller is null, before any dialog is changed.
        controller.getClass();
        if (loadedDialog != null) {
            // closeReason is set on the loaded copy. The update and close below use the loaded
            // copy, plus the held dialog's viewParams.
            loadedDialog.closeReason = activeDialogId;
            Logger2 logger = Logger2.instance;
            Logger2.logDebug("ExConversationChangeNotificationResponseHandler", "Updating closed dialog. " + loadedDialog.dialogId);
            controller.applyDialogUpdate(loadedDialog, conversation.sessionInfo);
            controller.dialogsHandler.updateDialog(conversation.dialogId, loadedDialog, activeDialogId, dialog.viewParams, true, null);
            // Closes by activeDialogId, the same value stored as closeReason above, passed as a
            // one-element array.
            controller.dialogsHandler.closeDialogs(conversation.dialogId, new String[]{activeDialogId}, ParticipantRole.AGENT, conversation.conversationId, true, false);
        } else {
            // A null result ends the flow through finishUpdate with no dialog change.
            controller.finishUpdate();
        }

    }
}
