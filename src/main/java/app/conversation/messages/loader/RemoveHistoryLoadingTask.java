/*
 * Takes the history loading row out of the list, announces that messages loaded and tells the
 * adapter which row went. Afterwards it clears the stored index and lowers the loader's loading
 * count.
 */
package app.conversation.messages.loader;

import app.core.log.Logger2;
import app.messaging.ui.setup.StringResources;
import app.util.misc.AppUtils;

public final class RemoveHistoryLoadingTask implements Runnable {
    public final LoaderState loaderState;

    public RemoveHistoryLoadingTask(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoaderState state = this.loaderState;
        Logger2 logger2 = Logger2.instance;
        AppUtils.appendIntAndLog(AppUtils.newBuilderWith("remove loading for history =  indexLoadingHistory = "), state.historyLoadingIndex, "MessagesAsListLoader_LOAD");
        // Skips the removal unless the index is set and still inside the list. After a clear, an
        // index of 0 with an empty list fails size > 0.
        if (state.owner.messages.size() > state.historyLoadingIndex && state.historyLoadingIndex > -1) {
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "remove loading for history", "message", "MessagesAsListLoader_LOAD", "remove loading for history", null);
            state.owner.removeLoadingRow(state.historyLoadingIndex, "removeLoadingForHistory");
            state.owner.listView.announceForAccessibility(state.owner.listView.getContext().getString(StringResources.lp_accessibility_loaded_messages));
            // The adapter is notified with the index before it is reset, so it gets the position
            // that was removed.
            state.owner.adapter.notifyContentItemRemoved(state.historyLoadingIndex);
            state.historyLoadingIndex = -1;
            // Pairs with updateLoadingCount(0, 1) in ShowHistoryLoadingTask.
            state.owner.updateLoadingCount(0, -1);
        }
    }
}
