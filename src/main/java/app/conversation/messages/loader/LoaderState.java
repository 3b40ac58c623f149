/*
 * Shared loading-row state for one MessagesLoader: where the history and new-messages loading rows
 * sit in the list, and the two timer runnables that show the new-messages row in stages. The
 * timers and removal tasks read and write these fields on the list view's queue.
 */
package app.conversation.messages.loader;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public class LoaderState {
    public final MessagesLoader owner;
    /** The same loader, under the name ScrollQueryCallback reads. */
    public final MessagesLoader loader;
    /**
     * -1 means no new-messages loading row is shown; otherwise it is that row's index in the
     * loader's list.
     */
    public int newMessagesIndex;
    /**
     * -1 means no history loading row is shown; ShowHistoryLoadingTask sets it to 0, the top of
     * the list.
     */
    public int historyLoadingIndex;
    public Runnable newMessagesFirstTimer;
    public Runnable newMessagesSecondTimer;

    public LoaderState(final MessagesLoader owner) {
        this.owner = owner;
        this.loader = owner;
        this.newMessagesIndex = -1;
        this.historyLoadingIndex = -1;
        this.newMessagesFirstTimer = null;
        this.newMessagesSecondTimer = null;
    }

    /**
     * Takes any pending timers off the list view's queue and nulls their fields. The timers
     * compare the field with themselves, so a nulled field also stops a copy that already started
     * from acting.
     */
    public static void cancelPendingLoading(final LoaderState loaderState) {
        if (loaderState.newMessagesFirstTimer != null) {
            Logger2 logger2 = Logger2.instance;
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "cancelling loading for NewMessages- before timer expired.", "message", "MessagesAsListLoader_LOAD", "cancelling loading for NewMessages- before timer expired.", null);
            loaderState.owner.listView.removeCallbacks(loaderState.newMessagesFirstTimer);
            loaderState.newMessagesFirstTimer = null;
        }
        if (loaderState.newMessagesSecondTimer != null) {
            Logger2 logger2 = Logger2.instance;
            AppUtils.logWithThrowableC("MessagesAsListLoader_LOAD", "tag", "cancelling loading for NewMessages- before timer expired.", "message", "MessagesAsListLoader_LOAD", "cancelling loading for NewMessages- before timer expired.", null);
            loaderState.owner.listView.removeCallbacks(loaderState.newMessagesSecondTimer);
            // An index equal to the list size points one past the last row; this case is only
            // logged.
            if (loaderState.owner.messages.size() == loaderState.newMessagesIndex) {
                AppUtils.logWithThrowableG("MessagesAsListLoader", "tag", "Prevented issue LE-94391", "message", "MessagesAsListLoader", "Prevented issue LE-94391", null);
            }
            loaderState.newMessagesSecondTimer = null;
        }
        // Always posted, so a loading row already inserted is removed after anything queued before
        // it.
        loaderState.owner.listView.post(new RemoveNewMessagesLoadingTask(loaderState));
    }
}
