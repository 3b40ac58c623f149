/*
 * Listens for a local socket-ready broadcast for one brand; when that brand's broadcast lacks a
 * true ready flag, it stops the fetch manager's local receiver and queues a full message query on
 * the manager's pending list.
 */
package app.conversation.fetch;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

public class BrandSocketReadyReceiver implements LocalBroadcastReceiver.Callback {
    public final FetchConversationManager fetchManager;
    public final String brandId;

    public BrandSocketReadyReceiver(FetchConversationManager fetchManager, String brandId) {
        this.fetchManager = fetchManager;
        this.brandId = brandId;
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        String callbackBrandId = intent.getStringExtra("BROADCAST_KEY_BRAND_ID");

        // A missing brand extra reads as null, which never equals brandId, so such broadcasts are
        // ignored.
        if (!brandId.equals(callbackBrandId)) {
            return;
        }

        // An absent flag defaults to false, so it takes the branch below too.
        Boolean failed = !intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false);

        if (failed) {
            if (fetchManager.localReceiver != null) {
                fetchManager.localReceiver.stopListening();
            }

            fetchManager.pendingFetches.add(new QueryMessagesRequest(fetchManager, fetchManager.conversationIndex, -1, null, false));
        }
    }
}
