/*
 * Saves one consumer or agent profile into the user table, marked VERSION_1, and then announces
 * it. A consumer queues AddConsumerIdTask for its brand and sends a consumer-changed broadcast.
 * Any other role sends an agent-changed broadcast with the agent's id, full name and nickname.
 */
package app.messaging.store;

import android.os.Bundle;

import app.conversation.data.ParticipantRole;
import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.util.view.ViewUtils;

public final class UpdateUserProfileTask implements Runnable {
    public final UserStore store;
    public final ChatUser user;

    public UpdateUserProfileTask(UserStore store, ChatUser user) {
        this.store = store;
        this.user = user;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append("updateUserProfile type:")
                .append(user.role)
                .append(", id = ");
        Logger2.log("AmsUsers", sb.append(user.userId).toString());
        // Set before toContentValues so the stored row carries VERSION_1. The caller's ChatUser is
        // changed in place.
        user.profileVersion = ProtocolVersion.VERSION_1;
        // SQLite REPLACE deletes any row that conflicts on a unique key and inserts the new one.
        // An earlier profile is therefore overwritten whole, not merged.
        store.table.helper.getWritableDatabase()
                .replace(store.table.tableName, null, store.toContentValues(user));
        if (user.role == ParticipantRole.CONSUMER) {
            // user.brandId may be null here. AddConsumerIdTask then looks up and stores the id
            // under a null brand key.
            ViewUtils.execute(new AddConsumerIdTask(store, user.brandId));
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_ID", user.userId);
            bundle.putString("EXTRA_KEY_FULL_NAME", user.getFullName());
            ViewUtils.sendBroadcast("BROADCAST_CONSUMER_CHANGED", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_AGENT_SERVER_ID", user.userId);
            bundle.putString("EXTRA_KEY_AGENT_FULL_NAME", user.getFullName());
            bundle.putString("EXTRA_KEY_AGENT_NICKNAME", user.userName);
            ViewUtils.sendBroadcast("BROADCAST_AGENT_CHANGED", bundle);
        }
    }
}
