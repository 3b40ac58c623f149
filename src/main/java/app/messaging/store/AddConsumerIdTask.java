/*
 * Records one brand's consumer id in the user store's in-memory map. The broadcast carrying the
 * brand id is sent only when that id differs from the one the map held. UpdateUserProfileTask
 * queues it after it saves a consumer profile.
 */
package app.messaging.store;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.log.Logger2;
import app.util.view.ViewUtils;

public final class AddConsumerIdTask implements Runnable {

    public final UserStore store;
    public final String brandId;

    public AddConsumerIdTask(UserStore store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public final void run() {
        String brandId = this.brandId;
        String newConsumerId = store.getConsumerId(brandId);
        String prevConsumerId = store.consumerIds.get(brandId);
        Logger2.log("AmsUsers", "Adding consumer Id " + Logger2.describe(newConsumerId) + " for brand " + brandId);

        // TextUtils.equals treats two nulls as equal, so a brand with no id before and none now
        // gets no put and no broadcast.
        if (!TextUtils.equals(prevConsumerId, newConsumerId)) {
            store.consumerIds.put(brandId, newConsumerId);
            Bundle b = new Bundle();
            b.putString("BRAND_ID_EXTRA", brandId);
            ViewUtils.sendBroadcast("BROADCAST_CONSUMER_ID_ACTION", b);
        }
    }
}
