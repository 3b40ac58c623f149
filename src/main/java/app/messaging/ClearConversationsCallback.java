/*
 * Runs after conversations have been cleared from storage and empties the in-memory conversation
 * store to match. Every conversation's dialog is cleared in both the by-target and the by-id maps,
 * and then both maps are emptied.
 */
package app.messaging;

import db.task.DataTask;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;

public final class ClearConversationsCallback implements DataTask.ResultCallback {

    public final ConversationController conversationController;

    public ClearConversationsCallback(ConversationController conversationController) {
        this.conversationController = conversationController;
    }

    @Override
    public void onSuccess(Object resultObj) {
        ConversationController conversationController = this.conversationController;
        Integer result = (Integer) resultObj;

        ConversationStore conversationStore = conversationController.dialogsController;
        for (Conversation task : conversationStore.conversationsByTarget.values()) {
            task.dialog.clear();
        }
        for (Conversation task : conversationStore.conversationsById.values()) {
            task.dialog.clear();
        }
        // The maps are emptied only after every dialog is cleared, because emptying them first
        // would drop the references needed to clear the dialogs.
        conversationStore.conversationsByTarget.clear();
        conversationStore.conversationsById.clear();
    }
}
