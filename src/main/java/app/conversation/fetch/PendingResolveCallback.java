/*
 * Tracks one pending resolve-message write within a shared group. Each finished write, whether it
 * succeeded or failed, removes its callback from the shared list. The last one to leave completes
 * the fetch for the target request, but only once no pending counts remain.
 */
package app.conversation.fetch;

import android.util.SparseIntArray;

import app.core.Callback2;
import app.core.log.Logger2;

import java.util.ArrayList;

public class PendingResolveCallback implements Callback2<Void, Exception> {
    public final ArrayList<PendingResolveCallback> pendingCallbacks;
    public final QueryMessagesRequest target;
    public final SparseIntArray pendingCounts;
    public final FetchConversationManager fetchManager;

    public PendingResolveCallback(
            FetchConversationManager fetchManager,
            ArrayList<PendingResolveCallback> pendingCallbacks,
            SparseIntArray pendingCounts,
            QueryMessagesRequest target) {

        this.fetchManager = fetchManager;
        this.pendingCallbacks = pendingCallbacks;
        this.pendingCounts = pendingCounts;
        this.target = target;
    }

    @Override
    public void onSuccess(Void result) {
        tryFinish();
    }

    @Override
    public void onError(Exception error) {
        Logger2.e("FetchConversationManager", "Failed adding resolve message.", error);
        tryFinish();
    }

    public final void tryFinish() {
        // Removing first makes this callback count as done; remove drops only one occurrence, so a
        // callback added twice must finish twice before the list empties.
        pendingCallbacks.remove(this);

        if (pendingCallbacks.isEmpty() != true) {
            return;
        }

        if (pendingCounts.size() != 0) {
            return;
        }

        fetchManager.completeFetch(target, false);
    }
}
