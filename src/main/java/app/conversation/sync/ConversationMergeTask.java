/*
 * Builds one dialog list for a conversation by appending its stored dialogs to the given list. It
 * then adds any open dialog not already present and marks it OPEN. Finally it passes every dialog
 * in the list, in order, to the controller's mergeDialog.
 */
package app.conversation.sync;

import app.conversation.state.ConversationState;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A task that merges the stored dialogs of a conversation with its open dialogs.
 */
public final class ConversationMergeTask implements Runnable {
    public final ConversationController controller;
    public final ConversationRequest conversation;
    public final ArrayList dialogs;
    public final HashMap openDialogs;

    public ConversationMergeTask(ConversationController controller, ConversationRequest conversation, ArrayList dialogs, HashMap openDialogs) {
        this.controller = controller;
        this.conversation = conversation;
        this.dialogs = dialogs;
        this.openDialogs = openDialogs;
    }

    @Override
    public final void run() {
        ConversationController controller = this.controller;
        ConversationRequest conversation = this.conversation;
        ArrayList dialogs = this.dialogs;
        HashMap openDialogs = this.openDialogs;
        // Stored dialogs are appended to whatever the list already holds, and loadDialogs' result
        // is read immediately.
        dialogs.addAll((ArrayList) controller.mainController.dialogStore.loadDialogs(conversation.conversationId).getResult());
        Iterator iterator = openDialogs.values().iterator();
        while (iterator.hasNext()) {
            DialogInfo dialog = (DialogInfo) iterator.next();
            // contains relies on DialogInfo.equals, so an open dialog equal to a listed one is not
            // added and keeps its status; only newly added dialogs are set to OPEN.
            if (!dialogs.contains(dialog)) {
                dialogs.add(dialog);
                dialog.setStatus(ConversationState.OPEN);
            }
        }

        Iterator iterator2 = dialogs.iterator();
        while (iterator2.hasNext()) {
            DialogInfo dialog = (DialogInfo) iterator2.next();
            // Merging starts only after the list is complete, so stored and open dialogs alike
            // reach mergeDialog.
            controller.mergeDialog(conversation, dialog);
        }

    }
}
