/*
 * Runnable that passes a held list of messages to MessagesLoader.addMessages with the flag false,
 * so the append can be queued and run later.
 */
package app.conversation.messages.loader;

import java.util.ArrayList;

public final class AddMessagesTask implements Runnable {
    public final MessagesLoader loader;
    public final ArrayList messages;

    public AddMessagesTask(MessagesLoader messagesLoader, ArrayList arrayList) {
        this.loader = messagesLoader;
        this.messages = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.addMessages(this.messages, false);
    }
}
