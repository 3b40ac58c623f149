/*
 * Inserts a loading row at the top of the list while older history is fetched. It announces it for
 * accessibility, notifies the adapter and raises the loader's loading count.
 * RemoveHistoryLoadingTask undoes each of these steps.
 */
package app.conversation.messages.loader;

import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.messaging.store.ChatMessage;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.StringResources;
import app.util.misc.AppUtils;

public final class ShowHistoryLoadingTask implements Runnable {
    public final LoaderState loaderState;

    public ShowHistoryLoadingTask(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoaderState state = this.loaderState;
        // A second call while a history row is shown does nothing, so at most one such row exists.
        if (state.historyLoadingIndex == -1) {
            Logger2 logger2 = Logger2.instance;
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "show loading for history", "message", "MessagesAsListLoader_LOAD", "show loading for history", null);
            // One millisecond before the first message keeps the row sorted first; a first
            // timestamp of 5000 gives 4999. An empty list uses the current time.
            long currentTimeMillis = state.owner.messages.isEmpty() ? System.currentTimeMillis() : state.owner.messages.get(0).row.timestamp - 1;
            String loadingText = state.owner.listView.getContext().getString(StringResources.lp_still_loading_message);
            ChatMessage chatMessage = new ChatMessage(null, loadingText, currentTimeMillis, "", "", MessageType.LOADING, MessageStatus.RECEIVED, ProtocolVersion.NONE);
            chatMessage.serverSequence = -1;
            chatMessage.rowId = -1L;
            final FullMessageRow row = new FullMessageRow(chatMessage, null, null);
            // The index is set before insertRow, so index 0 is already recorded when the row is
            // added.
            state.historyLoadingIndex = 0;
            state.owner.insertRow(row, 0, "showLoadingForHistory");
            state.owner.listView.announceForAccessibility(state.owner.listView.getContext().getString(StringResources.lp_accessibility_still_loading_messages));
            state.owner.adapter.notifyContentItemInserted(state.historyLoadingIndex, 1, 0);
            state.owner.updateLoadingCount(0, 1);
        }
    }
}
