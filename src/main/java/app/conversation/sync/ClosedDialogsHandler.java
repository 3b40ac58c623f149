/*
 * Callback run after a conversation load that walks a prepared dialog list. Each dialog not in the
 * CLOSE state is pushed through the store, the controller and the dialogs handler. Afterwards the
 * messages handler refreshes messages for the request. dialogsById can hold a second instance of a
 * dialog, from which close info and view params are copied first. A null loaded conversation skips
 * all of this and only finishes the controller's update; otherwise the loaded conversation itself
 * is not read.
 */
package app.conversation.sync;

import app.conversation.data.ParticipantRole;
import app.conversation.state.ConversationState;
import app.core.log.Logger2;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import db.task.DataTask.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A handler that updates the conversation's dialogs which are not closed, once the conversation
 * has been loaded.
 */
public final class ClosedDialogsHandler implements ResultCallback {
    public final ConversationController controller;
    public final ArrayList dialogs;
    public final HashMap dialogsById;
    public final String activeDialogId;
    public final ConversationRequest conversation;
    /**
     * Passed through unchanged to dialogStore.updateDialog for each dialog.
     */
    public final boolean force;

    public ClosedDialogsHandler(ConversationController controller, ArrayList dialogs, HashMap dialogsById, String activeDialogId, ConversationRequest conversation, boolean force) {
        this.controller = controller;
        this.dialogs = dialogs;
        this.dialogsById = dialogsById;
        this.activeDialogId = activeDialogId;
        this.conversation = conversation;
        this.force = force;
    }

    @Override
    public final void onResult(Object result) {
        ConversationController controller = this.controller;
        ArrayList dialogs = this.dialogs;
        HashMap dialogsById = this.dialogsById;
        String activeDialogId = this.activeDialogId;
        ConversationRequest conversation = this.conversation;
        boolean force = this.force;
        Conversation loadedConversation = (Conversation) result;
        controller.getClass();
        if (loadedConversation != null) {
            Iterator iterator = dialogs.iterator();
            while (iterator.hasNext()) {
                DialogInfo dialog = (DialogInfo) iterator.next();
                // Dialogs already in CLOSE are left untouched and never reach the handlers.
                if (dialog.status == ConversationState.CLOSE) continue;

                DialogInfo activeDialog = (DialogInfo) dialogsById.get(dialog.dialogId);
                // Copies only when the map holds a different object for the same id; if it holds
                // this same dialog or nothing, the dialog keeps its own closeInfo and viewParams.
                if (activeDialog != null && activeDialog != dialog) {
                    dialog.closeInfo = activeDialog.closeInfo;
                    dialog.viewParams = activeDialog.viewParams;
                }

                dialog.closeReason = activeDialogId;
                // The store result is read immediately, so the store update comes before the
                // handlers below; updatedDialog is used only in the log, while the handlers
                // receive the local dialog.
                DialogInfo updatedDialog = (DialogInfo)  controller.mainController.dialogStore.updateDialog(conversation, dialog, force).getResult();
                Logger2 logger = Logger2.instance;
                Logger2.logDebug("ExConversationChangeNotificationResponseHandler", "Updated closed dialog: " + updatedDialog.dialogId);
                controller.applyDialogUpdate(dialog, conversation.sessionInfo);
                controller.dialogsHandler.updateDialog(dialog.dialogId, dialog, activeDialogId, dialog.viewParams, true, null);
            }

            String state = conversation.getEffectiveState();
            // Runs once after the loop, even when every dialog was skipped, with the request's
            // effective state as a one-element array.
            controller.messagesHandler.refreshMessages(conversation.dialogId, new String[]{state}, ParticipantRole.AGENT, conversation.conversationId, true, false);
        } else {
            controller.finishUpdate();
        }

    }
}
