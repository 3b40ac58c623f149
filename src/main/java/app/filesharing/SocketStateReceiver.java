/*
 * Reacts to two local broadcasts on behalf of one brand's pending file transfers. A socket-ready
 * broadcast for this brand that reports the socket as not ready, while the device has no network,
 * aborts the waiting tasks. A connection update resumes pending tasks when connected, and aborts
 * them when not connected if the device also has no network.
 */
package app.filesharing;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.ConnectivityMonitor;
import app.core.log.Logger2;

public final class SocketStateReceiver implements LocalBroadcastReceiver.Callback {

    public final FileSharingManager manager;
    public final String brandId;

    public SocketStateReceiver(FileSharingManager manager, String brandId) {
        this.manager = manager;
        this.brandId = brandId;
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        FileSharingManager manager = this.manager;
        String brandId = this.brandId;

        String action = intent.getAction();
        if (action.equals("BROADCAST_KEY_SOCKET_READY_ACTION")) {
            // Calling equals on brandId means a missing brand extra simply fails the match, but
            // brandId itself has to be non-null.
            boolean brandIdOk = brandId.equals(intent.getStringExtra("BROADCAST_KEY_BRAND_ID"));
            // A missing ready extra defaults to false, which counts as closed.
            boolean socketClosed = !intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false);
            if (brandIdOk && socketClosed && !ConnectivityMonitor.isNetworkAvailable()) {
                manager.abortWaitingTasks();
            }
        } else if (action.equals("BROADCAST_AMS_CONNECTION_UPDATE_ACTION")) {
            boolean isNetworkAvailable = intent.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false);
            Logger2.log("FileSharingManager", "waiting for connection - got update, connected = " + isNetworkAvailable);
            if (isNetworkAvailable) {
                manager.resumePendingTasks();
            }
            else if (!ConnectivityMonitor.isNetworkAvailable()) {
                manager.abortWaitingTasks();
            }
        }
    }
}
