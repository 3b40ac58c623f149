/*
 * Removes the unread marker row from the loader's list and the adapter, then resets the unread
 * index, marker and count.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;

public class RemoveUnreadRunnable implements Runnable {

    public final MessagesLoader loader;

    public RemoveUnreadRunnable(MessagesLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Logger.debug("MessagesAsListLoader",
                "removeUnreadMessages (in post): indexNumOfUnreadAgentMessage = " + loader.unreadIndex);
        // -1 means no marker, so a repeated or late post returns without changes.
        if (loader.unreadIndex == -1) {
           Logger.info("MessagesAsListLoader",
                   "removeUnreadMessages (in post): indexNumOfUnreadAgentMessage already is -1", null);
            return;
        }

        // The marker is found again at run time because its position may have shifted since the
        // post.
        int i = loader.messages.indexOf(loader.unreadMessage);
        // If the marker is no longer in the list, the unread fields keep their values.
        if (i > -1) {
            loader.removeMessageAt(i, "removeUnreadMessages");
            // The adapter is notified with the same index right after the list removal, keeping
            // both in step.
            loader.adapter.onItemRemoved(i);
            loader.unreadIndex = -1;
            loader.unreadMessage = null;
            loader.unreadCount = 0;
            Logger.info("MessagesAsListLoader_MERGER", "Removing unread message", null);
            loader.updateUnreadState();
        }
    }
}
