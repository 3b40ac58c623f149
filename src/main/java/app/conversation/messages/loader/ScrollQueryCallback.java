/*
 * Handles the result of a scroll-triggered query for older messages. Non-empty results go to
 * processLoadedMessages. For an empty result it shows the disconnected state when offline and
 * waits when connected without the first notification. Otherwise it decides from the stored
 * dialogs and view settings whether to fetch a previous dialog. If so, it shows history loading
 * and runs the fetch with HistoryFetchCallback; if not, it marks history complete and may add a
 * placeholder.
 */
package app.conversation.messages.loader;

import android.database.Cursor;

import com.evdedex.infra.ConversationViewParams;

import app.core.ConversationFilter;
import app.core.log.Logger;
import app.messaging.ControllerHolder;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageType;
import db.task.DataTask;

import java.util.ArrayList;

public class ScrollQueryCallback implements DataTask.ResultCallback {

    public final MessagesLoader loader;

    public ScrollQueryCallback(MessagesLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(Object result) {
        @SuppressWarnings("unchecked")
        ArrayList<FullMessageRow> messages = (ArrayList<FullMessageRow>) result;
        // The result is used without a null check, so the query must return a list, possibly
        // empty.
        if (messages.isEmpty()) {
            ControllerHolder holder = ControllerHolder.getInstance();
            if (!holder.conversationController.connectionsController.isConnected(loader.conversationId)) {
                Logger.info("MessagesAsListLoader", "onScroll - no more messages to load, but we are not connected!!", null);
                //we got no new messages and we are not even connected, show disconnected state.
                loader.showDisconnectedState();
                return;
            }

            // No state changes here. The flow continues when the awaited conversation notification
            // arrives.
            if (ControllerHolder.getInstance().conversationController.connectionsController.getConnection(loader.conversationId).isWaitingForNotification()) {
                Logger.info("MessagesAsListLoader",
                        "onScroll - no more messages to load, connected but never got the first ExConversationsNotification. waiting...",
                        null);
                //we got no new messages and we wait for the conversation state

            } else {
                Logger.info("MessagesAsListLoader", "onScroll - no more messages to load!", null);
                final DialogStore dialogStore = ControllerHolder.getInstance().conversationController.dialogStore;
                String conversationId = loader.conversationId;
                ConversationViewParams params = dialogStore.configuration.viewParams;
                boolean loadFromDb;
                // With the OPEN filter, no previous dialog is ever fetched.
                if (params.conversationFilter != ConversationFilter.OPEN) {
                    // Picks the most recently started dialog for this target whose
                    // last_server_sequence is -1.
                    Cursor cursor = dialogStore.database.rawQuery("select * from dialogs where target_id = ? and last_server_sequence = -1 order by start_timestamp DESC limit 1",
                            conversationId);
                    if (cursor != null) {
                        // The cursor is closed on both the one-row and other-count paths. Any
                        // count other than one means no fetch.
                        if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                            DialogInfo dialog = dialogStore.dialogFromCursor(cursor);
                            cursor.close();
                            // A dialog whose ID is "TEMP_DIALOG" is never fetched.
                            if (!dialog.dialogId.equals("TEMP_DIALOG")) {
                                if (params.hasMaxDays()) {
                                    // maxDays counts days, converted to milliseconds. For example, 7
                                    // gives 604,800,000 ms.
                                    long range = params.maxDays * 86400000L;
                                    // The choice depends on enum ordinals, so reordering
                                    // maxDaysType constants changes it. Ordinals 0 and 1 apply the
                                    // day limit; any other ordinal always fetches.
                                    int ordinal = params.maxDaysType.ordinal();
                                    if (ordinal != 0 && ordinal != 1) {
                                        loadFromDb = true;
                                    } else {
                                        // Ordinal 0 starts true, and ordinal 1 needs endTimestamp
                                        // within range. Both then drop to false if the dialog
                                        // started before the limit. For example, with maxDays 7, a
                                        // dialog started 8 days ago is skipped. One started 3 days
                                        // ago and ended 1 day ago is fetched.
                                        loadFromDb = ordinal != 1 || dialog.endTimestamp >= System.currentTimeMillis() - range;
                                        if (dialog.startTimestamp < System.currentTimeMillis() - range) {
                                            loadFromDb = false;
                                        }
                                    }
                                } else {
                                    loadFromDb = true;
                                }
                            } else {
                                loadFromDb = false;
                            }
                        } else {
                            cursor.close();
                            loadFromDb = false;
                        }
                    } else {
                        loadFromDb = false;
                    }
                } else {
                    loadFromDb = false;
                }

                if (loadFromDb) {
                    Logger.info("MessagesAsListLoader_LOAD", "More conversation to fetch - showing loading history..", null);
                    LoaderState state = loader.loaderState;
                    // Loading is prepared, and the indicator shown through the handler, before the
                    // fetch starts, so it is visible while the fetch runs.
                    state.loader.prepareHistoryLoading();
                    state.loader.handler.post(new ShowHistoryLoadingTask(state));
                    final DialogStore store = ControllerHolder.getInstance().conversationController.dialogStore;
                    final String targetId = loader.conversationId;
                    // HistoryFetchCallback acts only on a null result, which it treats as no more
                    // history.
                    DataTask task = new DataTask<>(() -> store.fetchPreviousDialog(targetId));
                    task.callback = new HistoryFetchCallback(this);
                    task.execute();

                } else {
                    // Uses the same guard as HistoryFetchCallback. During an active fetch,
                    // completion is left to that fetch.
                    if (!loader.fetchingHistory) {
                        Logger.info("MessagesAsListLoader_LOAD", "No more conversation to fetch - adding first message", null);
                        loader.historyComplete = true;
                        loader.refreshLoadingState();

                        // A placeholder is added only when the list is empty or its first row is a
                        // LOADING row.
                        if (loader.messages.isEmpty() || loader.messages.get(0).row.type == MessageType.LOADING) {
                            loader.addPlaceholderMessage();
                        }
                    } else {
                        Logger.info("MessagesAsListLoader_LOAD", "Still fetching history...", null);
                    }
                }
            }

        } else {
           Logger.debug("MessagesAsListLoader", "loadMessages : " + messages.size() + " messages to load!");
          // Non-empty rows take the same path as the initial load in onMessagesLoaded.
          MessagesLoader.processLoadedMessages(loader, messages);
        }
    }
}
