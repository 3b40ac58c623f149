/*
 * Empties the loader's message list and resets its position state, then tells the adapter which
 * rows went away and resets its scroll tracking. The loader is told of the clear only when the
 * flag is set.
 */
package app.conversation.messages.loader;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public final class ClearAllMessagesTask implements Runnable {
    public final MessagesLoader loader;
    public final boolean notifyAfterClear;

    public ClearAllMessagesTask(MessagesLoader messagesLoader, boolean notifyAfterClear) {
        this.loader = messagesLoader;
        this.notifyAfterClear = notifyAfterClear;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesLoader messagesLoader = this.loader;
        boolean shouldNotify = this.notifyAfterClear;
        // The size is read before clear() so the adapter learns how many rows vanished; 12 rows
        // gives notifyItemRangeRemoved(0, 12).
        int itemCount = messagesLoader.messages.size();
        messagesLoader.messages.clear();
        messagesLoader.anchorIndex = -1;
        messagesLoader.loadedCount = 0;
        MessagesAsListAdapter adapter = messagesLoader.adapter;
        Logger2 logger2 = Logger2.instance;
        AppUtils.logStringWithInt("onClearAllMessages itemCount: ", itemCount, "MessagesAsListAdapter");
        adapter.notifyItemRangeRemoved(0, itemCount);
        adapter.onMessagesCleared();
        adapter.resetScrollTracking();
        // PostLoadCheck passes false here, so it clears the list without calling notifyCleared.
        if (shouldNotify) {
            messagesLoader.notifyCleared();
        }
    }
}
