package app.messaging.command;

import app.messaging.ControllerHolder;
import app.messaging.store.ConversationStore;

import java.util.ArrayList;

public final class AddAllRunnable implements Runnable {
    public final ConversationStore target;
    public final ArrayList items;

    @Override
    public final void run() {
        ConversationStore conversation = this.target;
        ArrayList collection = this.items;
        // Loads the dialogs synchronously, so run blocks. They are appended after any entries
        // already in the list before it is set on the conversation.
        collection.addAll((ArrayList) ControllerHolder.getInstance().conversationController.dialogStore.loadDialogs(conversation.conversationId).executeSync());
        conversation.setDialogs(collection);
    }

    public AddAllRunnable(ConversationStore conversation, ArrayList dialogs) {
        this.target = conversation;
        this.items = dialogs;
    }
}
