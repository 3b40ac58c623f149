/*
 * Posted on refresh. It cancels pending loading and refreshes the indicator, then sets
 * historyComplete to false and asks the database for messages before the adapter's last message.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;

public final class HistoryFetchedRunnable implements Runnable {

    public final MessagesLoadCallback callback;

    public HistoryFetchedRunnable(MessagesLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoaderState.cancelPendingLoading(callback.loader.loaderState);
        callback.loader.refreshLoadingState();
        Logger.info("MessagesAsListLoader_LOAD", "onHistoryFetched - checking load more from db.", null);
        MessagesLoader loader = callback.loader;
        loader.historyComplete = false;
        loader.loadMessagesBeforeFromDb(loader.adapter.getLastMessage());
    }
}
