/*
 * Reacts to local broadcasts for the host conversation fragment, ignoring any whose brand id extra
 * differs from the host's. A socket-ready broadcast updates the host's connection flag and
 * notifies the host. An AMS connection update sets the enter-message view's flag and refreshes its
 * send button.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import app.core.log.Logger2;

public final class ChatBroadcastReceiver implements LocalBroadcastReceiver.Callback {
    public final ConversationFragment host;

    @Override
    public final void onBroadcast(Context context, Intent intent) {
        ConversationFragment host = this.host;
        String brandId = intent.getStringExtra("BROADCAST_KEY_BRAND_ID");
        if ("BROADCAST_KEY_SOCKET_READY_ACTION".equals(intent.getAction())) {
            // host.brandId must be non-null; a broadcast with no brand id extra never matches.
            if (host.brandId.equals(brandId)) {
                boolean connected = intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false);
                Logger2.logInfo(ConversationFragment.TAG, "Connection changed! new status: " + connected + " last status: " + host.connected);
                // onConnectionChanged runs only on a real change, so repeated broadcasts with the
                // same value, e.g. true then true, notify once.
                if (host.connected != connected) {
                    host.connected = connected;
                    host.onConnectionChanged(connected);
                }
            }
        } else if ("BROADCAST_AMS_CONNECTION_UPDATE_ACTION".equals(intent.getAction()) && host.brandId.equals(brandId)) {
            // A missing extra reads as false, that is, not connected.
            boolean amsConnected = intent.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false);
            BaseEnterMessage message = host.enterMessage;
            message.amsConnected = amsConnected;
            message.updateSendButton();
        }
    }

    public ChatBroadcastReceiver(ConversationFragment host) {
        super();
        this.host = host;
    }
}
