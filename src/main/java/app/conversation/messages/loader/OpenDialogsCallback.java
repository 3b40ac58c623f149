/*
 * Reacts to the open dialogs found for a conversation. With none, it only logs. With exactly one,
 * it reloads messages if that dialog belongs to this conversation. With several, it warns and
 * reloads without checking their IDs.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;
import app.messaging.store.DialogInfo;
import db.task.DataTask;

import java.util.ArrayList;

public final class OpenDialogsCallback implements DataTask.ResultCallback {

    public final MessagesLoader loader;
    public final String conversationId;

    public OpenDialogsCallback(MessagesLoader loader, String conversationId) {
        this.loader = loader;
        this.conversationId = conversationId;
    }

    @Override
    public final void onResult(Object result) {
        @SuppressWarnings("unchecked")
        final ArrayList<DialogInfo> dialogs = (ArrayList<DialogInfo>) result;
        // The result is used without a null check, so the query must return a list, possibly
        // empty.
        final int size = dialogs.size();

        if (size == 0) {
            Logger.debug("MessagesAsListLoader", "No open dialogs found for conversation ID: " + conversationId);
        } else if (size == 1) {
            // this is correct, and this is our open dialog
            if (dialogs.get(0).conversationId.equals(conversationId)) {
                // A single dialog with another conversation's ID is ignored without logging.
                loader.reloadMessages();
            }
        } else {
            Logger.warn("MessagesAsListLoader", "There are more than one open dialogs (" + size + ") of conversation! " +
                    "Conversation ID: " + conversationId);
            loader.reloadMessages();
        }
    }
}
