/*
 * Receives the rows from loadCurrentOrNewMessages and posts them to the loader's handler. If
 * containsNewMessages is set they go to an AddNewMessagesTask, otherwise to an UpdateMessagesTask.
 * Null or empty results post nothing.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;
import app.messaging.store.FullMessageRow;
import db.task.DataTask;

import java.util.ArrayList;

public final class MessagesQueryCallback implements DataTask.ResultCallback {

    /**
     * True only when processQueryResults was reached from onMessagesRemoved and took its in-range
     * branch. Every other query in MessagesLoadCallback passes false.
     */
    public final boolean containsNewMessages;
    public final MessagesLoadCallback listener;

    public MessagesQueryCallback(MessagesLoadCallback listener, boolean containsNewMessages) {
        this.listener = listener;
        this.containsNewMessages = containsNewMessages;
    }

    @Override
    public final void onResult(Object result) {
        @SuppressWarnings("unchecked")
        final ArrayList<FullMessageRow> messages = (ArrayList<FullMessageRow>) result;

        if (containsNewMessages) {
            MessagesLoader loader = listener.loader;
            if (messages != null && !messages.isEmpty()) {
                Logger.debug("MessagesAsListLoader", "addNewMultiItem num of items:" + messages.size());
                loader.handler.post(new AddNewMessagesTask(loader, messages));
            }
        } else {
            MessagesLoader loader = listener.loader;
            if (messages != null && !messages.isEmpty()) {
                Logger.debug("MessagesAsListLoader", "updateMessages num of items:" + messages.size());
                loader.handler.post(new UpdateMessagesTask(loader, messages));
            }
        }
    }
}
