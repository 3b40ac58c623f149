/*
 * Merges a batch of older messages into the loader's list, typically posted to the loader's
 * handler. It filters the batch with prepareMessages, then checks whether the whole batch sorts
 * before the current first message. If it does, the batch is inserted at index 0, the adapter is
 * told, and a load of new messages may follow. Any other batch goes to the general processMessages
 * merge.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;
import app.messaging.ControllerHolder;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageType;

import java.util.ArrayList;

public class AddOldMessagesTask implements Runnable {

    public final MessagesLoader loader;
    public final ArrayList<FullMessageRow> messages;

    public AddOldMessagesTask(MessagesLoader loader, ArrayList<FullMessageRow> messages) {
        this.loader = loader;
        this.messages = messages;
    }

    @Override
    public void run() {

           Logger.debug("MessagesAsListLoader", "MessagesAsListLoader addOldMultiItem: " + loader.handler.hashCode());
           // The flag is cleared before the empty-batch return, so an empty or fully filtered
           // batch still lets the next older-messages load start.
           loader.loadingOldMessages = false;

        int size;
        @SuppressWarnings("unchecked")
        ArrayList<FullMessageRow> filteredItems = (ArrayList<FullMessageRow>) loader.prepareMessages(messages);

        if (filteredItems.isEmpty()) {
            return;
        }
        boolean shouldRemoveLast = loader.messages.isEmpty();
        // An empty list forces compare to 1, so the batch is prepended as is. Otherwise the
        // current first row is compared with the newest row of the batch.
        int compare = shouldRemoveLast ? 1: loader.messages.get(0).compareRows(filteredItems.get(filteredItems.size() - 1));

        if (compare == 1) { //all items before first item currently in dataSet
            size = filteredItems.size();
            loader.insertMessages(0, filteredItems, "addOldMultiItem");

            Logger.debug("MessagesAsListLoader_MERGER", "On history loaded - all before our current data set. 0 - " + size);

            int duplicateMessagesSize = loader.getOverlapCount(filteredItems);
            // The overlap path runs only when some inserted rows overlap the existing data and the
            // list was empty or an unread marker exists.
            if (duplicateMessagesSize > 0 && (shouldRemoveLast || loader.unreadIndex != -1)) {

                boolean checkForMerge = !loader.hasRoomFor(size);
                loader.adapter.onHistoryLoaded(0, size, shouldRemoveLast);
                // The overlap and the remaining count are passed separately. For example, 10
                // filtered rows with 3 overlaps give 3 and 7.
                loader.updateAfterPrepend(size, true, duplicateMessagesSize, filteredItems.size() - duplicateMessagesSize, checkForMerge);
            } else {
                loader.adapter.onHistoryLoaded(0, size, shouldRemoveLast);
                loader.notifyHistoryInserted(filteredItems.size(), size);
            }
            if (!loader.hasPendingLoad()) {
                // New messages are loaded only when no load is pending, the last message is not
                // AGENT_QUICK_REPLIES, and the controller reports the conversation closed.
                if (!(loader.getLastMessage() != null && loader.getLastMessage().row.type == MessageType.AGENT_QUICK_REPLIES) &&
                        ControllerHolder.getInstance().conversationController.isConversationClosed(loader.conversationId) ) {
                    loader.loadNewMessages();
                }
            }
            loader.finishLoad( shouldRemoveLast);

        } else {
            // The batch overlaps or interleaves with current rows, so it goes through the general
            // merge with its flag set to true.
            loader.processMessages(filteredItems, true);
        }
    }
}
