/*
 * Callback for a dialog load that asks the controller's request queue for the dialog's messages,
 * keyed by brand, conversation and dialog ids and starting from the dialog's stored sequence; a
 * null dialog requests nothing.
 */
package app.conversation.sync;

import app.messaging.ConversationController;

import app.messaging.store.DialogInfo;
import db.task.DataTask.ResultCallback;

/**
 * A handler which, once a dialog is loaded, requests it from the subscription store starting at its
 * sequence.
 */
public final class DialogLoadedHandler implements ResultCallback {
    public final ConversationController controller;

    public DialogLoadedHandler(ConversationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        ConversationController controller = this.controller;
        DialogInfo dialog = (DialogInfo) result;
        controller.getClass();
        if (dialog != null) {
            int sequence = dialog.sequence;
            // -1 is turned into 0 for the query: a dialog with sequence 12 queries from 12, and
            // one with -1 queries from 0.
            if (sequence == -1) {
                sequence = 0;
            }
            controller.requestQueue.queryMessages(controller, dialog.brandId, dialog.conversationId, dialog.dialogId, sequence, true);
        }
    }
}
