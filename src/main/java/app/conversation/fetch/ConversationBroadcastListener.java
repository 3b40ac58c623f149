package app.conversation.fetch;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

/**
 * On a broadcast, calls stopListening() on the receiver stored under receiverKey in the manager's
 * brokerReceivers. With no receiver under that key it does nothing.
 */
public final /* synthetic */ class ConversationBroadcastListener implements LocalBroadcastReceiver.Callback {
    public final FetchThread fetchThread;
    public final String receiverKey;

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        LocalBroadcastReceiver receiver = fetchThread.manager.brokerReceivers.get(receiverKey);
        if (receiver != null) {
            receiver.stopListening();
        }
    }

    public /* synthetic */ ConversationBroadcastListener(FetchThread fetchThread, String receiverKey) {
        this.fetchThread = fetchThread;
        this.receiverKey = receiverKey;
    }
}
