/*
 * Checks whether a local broadcast carries, in its BRAND_ID_EXTRA string, the same brand id as the
 * owning callback's task. On a match it stops the owner's receiver and reports the task as
 * successful; any other broadcast is ignored.
 */
package app.conversation.fetch;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

public final /* synthetic */ class BrandIdBroadcastReceiver implements LocalBroadcastReceiver.Callback {
    public final GetConsumerUserCallback owner;

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        GetConsumerUserCallback getConsumerUserCallback = this.owner;
        // equals is called on the task's brand id, so a broadcast without the extra (a null value)
        // simply fails the match.
        if (getConsumerUserCallback.task.brandId.equals(intent.getStringExtra("BRAND_ID_EXTRA"))) {
            // Calls stopListening() on the stored receiver before reporting success.
            getConsumerUserCallback.receiver.stopListening();
            getConsumerUserCallback.task.callback.onTaskSuccess();
        }
    }

    public /* synthetic */ BrandIdBroadcastReceiver(GetConsumerUserCallback getConsumerUserCallback) {
        this.owner = getConsumerUserCallback;
    }
}
