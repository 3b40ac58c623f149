/*
 * Chooses between prepending and appending a batch of loaded messages by comparing the batch's
 * first row with the current last row. An empty current list always prepends.
 */
package app.conversation.messages.loader;

import app.messaging.store.FullMessageRow;

import java.util.ArrayList;

public final class PrependOrAddMessagesTask implements Runnable {
    public final MessagesLoader loader;
    public final ArrayList messages;

    public PrependOrAddMessagesTask(MessagesLoader messagesLoader, ArrayList arrayList) {
        this.loader = messagesLoader;
        this.messages = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesLoader messagesLoader = this.loader;
        ArrayList newMessages = this.messages;
        // Starting at 1 makes an empty list take the prepend branch.
        int i = 1;
        if (!messagesLoader.messages.isEmpty()) {
            ArrayList<FullMessageRow> currentMessages = messagesLoader.messages;
            i = ((FullMessageRow) newMessages.get(0)).compareRows(currentMessages.get(currentMessages.size() - 1));
        }
        // Only a comparison result of exactly 1 prepends; 0, -1 or any other value appends. Both
        // calls pass true.
        if (i == 1) {
            messagesLoader.prependMessages(newMessages, true);
        } else {
            messagesLoader.addMessages(newMessages, true);
        }
    }
}
