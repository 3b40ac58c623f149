/*
 * Routes message-store and dialog events for one conversation into loader work. List changes are
 * posted as runnables to loader.handler. Range queries go through loadCurrentOrNewMessages, and
 * their results come back through MessagesQueryCallback. Dialog created and closed events for
 * other conversations are ignored; for this one the list is cleared and reloaded. Sequence-range
 * updates and removals compare the incoming time window with the current oldest and newest
 * timestamps to choose between reloading a range and loading more history.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.store.DialogsListener;
import app.messaging.store.FullMessageRow;
import app.messaging.store.IdType;
import db.task.DataTask;

import java.util.ArrayList;

public class MessagesLoadCallback implements DialogsListener {

    public final MessagesLoader loader;
    public final String conversationId;

    public MessagesLoadCallback(MessagesLoader loader, String conversationId) {
        this.loader = loader;
        this.conversationId = conversationId;
    }

    @Override
    public void onDialogCreated(String conversationId) {
        // equals is called on the incoming ID, so the event must carry a non-null conversation ID.
        if (!conversationId.equals(this.conversationId)) {
            return;
        }

        // The clear is posted to the handler while the reload query starts right away. Both bounds
        // are -1, as in onDialogClosed, and this clear task gets true.
        loader.handler.post(new ClearAllMessagesTask(loader, true));
        loadCurrentOrNewMessages(-1, -1, false);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (isConnected) {
            Logger.info("MessagesAsListLoader_LOAD",
                    "onExConversationHandled - emptyNotification. removing loading new messages indicator ", null);
            ConversationController controller = ControllerHolder.getInstance().conversationController;

            if (loader.isConversationReady(controller)) {
                // With no messages the flag stays false and the indicators are refreshed. With one
                // message it is set unless exactly one of historyLoadingIndex and newMessagesIndex
                // is above -1. For example, 0 and -1 give 1, so no postpone; -1 and -1 give 0, so
                // postpone. With more than one message it is always set.
                boolean postponeConnectionStateChanges = false;
                //we have no messages and there is a loading indicator, no need to refresh the entire list.
                if (!loader.messages.isEmpty()) {
                    if (loader.messages.size() == 1) {
                        LoaderState state = loader.loaderState;
                        postponeConnectionStateChanges = (state.historyLoadingIndex > -1 ? 1 : 0) +
                                (state.newMessagesIndex > -1 ? 1 : 0) != 1;
                    } else {
                        postponeConnectionStateChanges = true;
                    }
                }

                if (postponeConnectionStateChanges) {
                    // Pending loading is cancelled before the early return, so the postponed path
                    // still cancels it exactly once.
                    LoaderState.cancelPendingLoading(loader.loaderState);
                    return;
                }
                if (loader.isConversationActive(controller)) {
                    loader.refreshLoadingState();
                    loader.loadNewMessages();
                } else {
                    loader.hideLoadingIndicator();
                }
            }
        } else {
            Logger.info("MessagesAsListLoader_LOAD",
                    "onExConversationHandled - not emptyNotification. removing loading new messages indicator ", null);
        }
        // This runs for a disconnect, for a conversation that is not ready, and after the refresh
        // or hide steps.
        LoaderState.cancelPendingLoading(loader.loaderState);
    }

    @Override
    public void onMessagesLoaded(ArrayList<FullMessageRow> messages) {
        Logger.debug("MessagesAsListLoader",
                "initMessages num of items:" + (messages == null ? "null" : "size = " + messages.size()));
        loader.initializing = false;
        // The connection indicator is refreshed only when connected. The loaded rows are processed
        // either way, even if the list is null.
        if (ControllerHolder.getInstance().conversationController.connectionsController.isConnected(loader.conversationId)) {
            loader.refreshConnectionState();//refresh connection indicator
        }
        MessagesLoader.processLoadedMessages(loader, messages);
    }

    @Override
    public void onSequenceRangeUpdated(long oldestMsgTime, long newestMsgTime) {
        Logger.debug("MessagesAsListLoader",
                "onUpdateMessages oldestMsgTime = " + oldestMsgTime + " newestMsgTime = " + newestMsgTime);
        // A range update reaches processQueryResults with checkForMerge false. onMessagesRemoved
        // passes true.
        processQueryResults(oldestMsgTime, newestMsgTime, false);
    }

    @Override
    public void onMessageAdded(FullMessageRow message) {
        loader.handler.post(new NewMessageMergeTask(this, message));
    }

    @Override
    public void onMessagesRemoved(long oldestMsgTime, long newestMsgTime) {
        Logger.debug("MessagesAsListLoader",
                "onQueryMessagesResult oldestMsgTime = " + oldestMsgTime + " newestMsgTime = " + newestMsgTime);
        processQueryResults(oldestMsgTime, newestMsgTime, true);
    }

    @Override
    public void onDialogsCleared() {
        // Clearing dialogs uses the history-failed runnable, which marks history complete.
        loader.handler.post(new HistoryFetchFailedRunnable(this));
    }

    @Override
    public void onDialogClosed(String conversationId) {
        if (!conversationId.equals(this.conversationId)) {
            return;
        }
        loader.handler.post(new ClearAllMessagesTask(loader, false));
        loadCurrentOrNewMessages(-1, -1, false);
    }

    @Override
    public void onMessageUpdated(FullMessageRow fullMessageRow) {
        if (fullMessageRow == null) {
            return;
        }
        Logger.info("MessagesAsListLoader", "onUpdateMessage", null);
        // The single updated row is wrapped in a list so it goes through the same processMessages
        // path as batches.
        ArrayList<FullMessageRow> changedMessages = new ArrayList<>();
        changedMessages.add(fullMessageRow);
        loader.handler.post(new MessagesListUpdateRunnable(this, changedMessages));
    }

    @Override
    public void onRefresh() {
        loader.handler.post(new HistoryFetchedRunnable(this));
    }

    /**
     * Example with current oldest 1000 and newest 5000. An incoming range of 500..1500 reloads
     * 1000..1500, then loads more history. A range of 2000..6000 cancels pending loading and loads
     * 2000..6000 with checkForMerge as the update flag. A range of 100..900 ends at or before
     * 1000, so only a refresh and a load of more history happen.
     */
    public final void processQueryResults(long oldestMsgTime, long newestMsgTime, boolean checkForMerge) {
        long currentOldestMsgTime = loader.getOldestMessageTime();
        // An empty list gives 0. currentNewestMsgTime only picks which log line is written.
        long currentNewestMsgTime =  (loader.messages.isEmpty()) ? 0 : loader.messages.get(loader.messages.size() - 1).row.timestamp;
        Logger.debug("MessagesAsListLoader", "Got query results: currentOldestMsgTime = " + currentOldestMsgTime
                + " oldestMsgTime = " + oldestMsgTime + " newestMsgTime = " + newestMsgTime);

        if (newestMsgTime > currentOldestMsgTime ) { //overlapping range at the top of the dataset window
            if (oldestMsgTime < currentOldestMsgTime) {
                //Got query results that *starts before our range time* and ending after our newest message or within dataSet range.

                Logger.info("MessagesAsListLoader",
                        "Got query results that *starts before our range time* and ending after our newest message or within dataSet range.",
                        null);
                // The reload covers from the current oldest time up to the incoming newest time.
                // The part before the current window is picked up by checkLoadMoreAfterQuery.
                loadCurrentOrNewMessages(currentOldestMsgTime, newestMsgTime, false);
                loader.refreshLoadingState();
                LoaderState.cancelPendingLoading(loader.loaderState);
                checkLoadMoreAfterQuery();

            } else if (oldestMsgTime >= currentOldestMsgTime) {

                LoaderState.cancelPendingLoading(loader.loaderState);

                if (newestMsgTime > currentNewestMsgTime) {
                    //Got query results that are *new or starts in our range time* and ending after our newest message.
                    Logger.info("MessagesAsListLoader",
                            "Got query results that are *new or starts in our range time* and ending after our newest message.",
                            null);

                } else {
                    Logger.info("MessagesAsListLoader",
                            "Got query results that are *new or starts in our range time* and ending within dataSet range.",
                            null);
                }
                // checkForMerge becomes the query's update flag. Only a removal event sets it,
                // which sends results through AddNewMessagesTask.
                loadCurrentOrNewMessages(oldestMsgTime, newestMsgTime, checkForMerge);
            }

        } else { //got history from before the top timestamp on the adapter (query results that *ends before our range time*).
            Logger.info("MessagesAsListLoader", "Got query results that are from history", null);
            loader.refreshLoadingState();
            checkLoadMoreAfterQuery();
        }
    }

    public final void checkLoadMoreAfterQuery() {
        Logger.info("MessagesAsListLoader", "checkLoadMoreAfterQuery", null);
        MessagesLoader loader = this.loader;
        loader.historyComplete = false;
        // History is reopened before older messages are requested before the adapter's last
        // message.
        loader.loadMessagesBefore(loader.adapter.getLastMessage());
    }

    /**
     * The store gets -1, then to, then from. The callback carries updateUnreadMessage, which picks
     * the task that handles the rows.
     */
    public final void loadCurrentOrNewMessages(long from, long to, boolean updateUnreadMessage) {
        Logger.debug("MessagesAsListLoader",
                "loadCurrentOrNewMessages - containsNewMessages = " + updateUnreadMessage + " from: " + from + ", to : " + to);
        // Every caller in this file except the removal path passes false for updateUnreadMessage.
        DataTask task = loader.messageStore.loadMessages(IdType.TargetId, conversationId,
                -1, to, from);
        task.callback = new MessagesQueryCallback(this, updateUnreadMessage);
        task.execute();
    }
}
