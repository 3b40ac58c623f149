/*
 * Maps connection broadcasts onto a ConnectionStatusController. Socket open and a ready extra of
 * true mark it connected, while start-connecting and a false ready extra mark it not connected. A
 * server error moves it to state 5 and redraws it, and a disconnect marks it not connected.
 * Actions that match none of these leave it unchanged.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public final class ConnectionStatusReceiver implements LocalBroadcastReceiver.Callback {
    public final ConnectionStatusController statusController;

    @Override
    public final void onBroadcast(Context context, Intent intent) {
        ConnectionStatusController statusController = this.statusController;
        Logger2.logDebug("ConnectionStatusController",
                AppUtils.newBuilderWith("onConnectionChanged - action = ").append(intent.getAction()).toString());
        // The action must be non-null, because each check calls equals on it.
        if (intent.getAction().equals("BROADCAST_SOCKET_OPEN_ACTION")) {
            statusController.setConnected();
        } else {
            // Start-connecting also falls through to the later checks, but it matches none of
            // them.
            if (intent.getAction().equals("BROADCAST_START_CONNECTING")) {
                statusController.setNotConnected(true);
            }
            if (intent.getAction().equals("BROADCAST_KEY_SOCKET_READY_ACTION")) {
                // A missing extra counts as false, so it takes the not-connected path.
                if (intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false)) {
                    statusController.setConnected();
                } else {
                    statusController.setNotConnected(false);
                }
            } else {
                if (intent.getAction().equals("BROADCAST_CONNECTING_TO_SERVER_ERROR")) {
                    // The old state is logged before it is overwritten.
                    AppUtils.appendIntAndLog(AppUtils.newBuilderWith("onError - current state = "), statusController.state, "ConnectionStatusController");
                    statusController.state = 5;
                    statusController.showState();
                }
                if (intent.getAction().equals("CONNECTION_DISCONNECTED")) {
                    statusController.setNotConnected(false);
                }
            }
        }
    }

    public ConnectionStatusReceiver(ConnectionStatusController statusController) {
        super();
        this.statusController = statusController;
    }
}
