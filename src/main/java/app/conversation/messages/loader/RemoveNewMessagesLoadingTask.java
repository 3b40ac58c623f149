/*
 * Removes the new-messages loading row when one is recorded, announces that messages loaded and
 * tells the adapter. LoaderState.cancelPendingLoading always posts this task.
 */
package app.conversation.messages.loader;

import app.core.log.Logger2;
import app.messaging.ui.setup.StringResources;
import app.util.misc.AppUtils;

public final class RemoveNewMessagesLoadingTask implements Runnable {
    public final LoaderState loaderState;

    public RemoveNewMessagesLoadingTask(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoaderState state = this.loaderState;
        // Only a lower bound is checked; the index is used as stored.
        if (state.newMessagesIndex > -1) {
            Logger2 logger2 = Logger2.instance;
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "remove loading for NewMessages", "message", "MessagesAsListLoader_LOAD", "remove loading for NewMessages", null);
            state.owner.removeLoadingRow(state.newMessagesIndex, "removeLoadingForNewMessages");
            state.owner.listView.announceForAccessibility(state.owner.listView.getContext().getString(StringResources.lp_accessibility_loaded_messages));
            // The adapter gets the index before it is set back to -1.
            state.owner.adapter.notifyContentItemRemoved(state.newMessagesIndex);
            state.newMessagesIndex = -1;
        }
    }
}
