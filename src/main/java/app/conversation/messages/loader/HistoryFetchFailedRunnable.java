/*
 * Marks history complete and refreshes the loading state, ending history loading.
 * MessagesLoadCallback posts it when dialogs are cleared.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;

public final class HistoryFetchFailedRunnable implements Runnable {

    public final MessagesLoadCallback callback;

    public HistoryFetchFailedRunnable(MessagesLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Logger.info("MessagesAsListLoader_LOAD", "onHistoryFetchedFailed - resetting loading/ marking as failed", null);
        MessagesLoader loader = callback.loader;
        loader.historyComplete = true;
        loader.refreshLoadingState();
    }
}
