/*
 * Loads every dialog stored for one conversation and appends them to a caller-supplied list,
 * blocking on the query inside run so the list is filled by the time run returns.
 */
package app.messaging.command;

import app.messaging.ControllerHolder;
import app.messaging.store.ConversationRequest;

import java.util.ArrayList;

public final class AddAllRunnable implements Runnable {
    public final ConversationRequest target;
    public final ArrayList items;

    @Override
    public final void run() {
        ConversationRequest conversation = this.target;
        ArrayList collection = this.items;
        // Appends rather than replaces, so entries already in the list are kept and a second run
        // adds the same dialogs again.
        collection.addAll((ArrayList) ControllerHolder.getInstance().conversationController.dialogStore.getDialogsByConversationId(conversation.conversationId).executeSync());
    }

    public AddAllRunnable(ConversationRequest conversation, ArrayList dialogs) {
        this.target = conversation;
        this.items = dialogs;
    }
}
