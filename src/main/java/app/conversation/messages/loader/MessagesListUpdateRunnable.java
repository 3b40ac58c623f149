/*
 * Posted to the loader's handler to run processMessages with the given rows and a false flag.
 * AddOldMessagesTask uses the same call with true.
 */
package app.conversation.messages.loader;

import app.messaging.store.FullMessageRow;

import java.util.ArrayList;

public final class MessagesListUpdateRunnable implements Runnable {

    public final MessagesLoadCallback listener;
    public final ArrayList<FullMessageRow> messages;

    public MessagesListUpdateRunnable(MessagesLoadCallback listener, ArrayList<FullMessageRow> messages) {
        this.listener = listener;
        this.messages = messages;
    }

    @Override
    public final void run() {
        listener.loader.processMessages(messages, false);
    }
}
