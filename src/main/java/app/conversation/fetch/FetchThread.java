package app.conversation.fetch;

import android.util.SparseIntArray;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.log.Logger2;

import java.util.concurrent.BlockingQueue;

/**
 * Waits, on its own thread, for the fetches FetchConversationManager starts for one brand: each
 * request puts a 1 entry on the queue when it starts and a -1 entry when it ends (0 when the stored
 * conversation is missing). Once every started request of every conversation has ended, or the
 * socket fails (BrandSocketReadyReceiver queues a -1 with no conversation), the thread stops
 * listening and ends. At most maxMessages conversations are waited for at once.
 */
public final class FetchThread implements Runnable {
    private static final String TAG = "FetchConversationManager";

    public final FetchConversationManager manager;
    public final int maxMessages;
    public final BlockingQueue<QueryMessagesRequest> queue;
    public final boolean queryMessages;
    public final String brandId;

    public FetchThread(FetchConversationManager manager, int maxMessages, BlockingQueue<QueryMessagesRequest> queue, boolean queryMessages, String brandId) {
        this.manager = manager;
        this.maxMessages = maxMessages;
        this.queue = queue;
        this.queryMessages = queryMessages;
        this.brandId = brandId;
    }

    @Override
    public void run() {
        manager.pendingFetches = queue;
        LocalBroadcastReceiver.Builder socketActions = new LocalBroadcastReceiver.Builder();
        socketActions.actions.add("BROADCAST_KEY_SOCKET_READY_ACTION");
        manager.localReceiver = new LocalBroadcastReceiver(socketActions, new BrandSocketReadyReceiver(manager, brandId), null);
        // Requests still running, per conversation index.
        SparseIntArray running = new SparseIntArray(Math.max(maxMessages, 1));
        try {
            while (true) {
                QueryMessagesRequest entry = queue.take();
                if (entry.conversationInfo == null && entry.sequence == -1) {
                    Logger2.debug(TAG, "Socket closed while fetching conversations of " + brandId);
                    break;
                }
                int count = running.get(entry.conversationIndex) + entry.sequence;
                if (count > 0) {
                    running.put(entry.conversationIndex, count);
                } else {
                    running.delete(entry.conversationIndex);
                }
                if (running.size() == 0) {
                    Logger2.debug(TAG, "Finished fetching conversations of " + brandId);
                    break;
                }
            }
        } catch (InterruptedException e) {
            Logger2.error(TAG, "Fetch of " + brandId + " interrupted", e);
        } finally {
            manager.localReceiver.stopListening();
            manager.localReceiver = null;
        }
    }
}
