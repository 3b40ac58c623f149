/*
 * Runnable that passes a connection state change to the ConnectionListener's listener and then
 * sends the same connected flag as a boolean extra in an app-local broadcast, in that order.
 */
package app.messaging;

import android.content.Intent;

import app.core.Infra;
import app.util.misc.AppUtils;

public final class ConnectionChangedBroadcaster implements Runnable {
    public final ConnectionListener controller;
    public final boolean isConnected;

    public ConnectionChangedBroadcaster(ConnectionListener connectionListener, boolean isConnected){
        controller=connectionListener;
        this.isConnected=isConnected;
    }

    @Override
    public final void run(){
        controller.listener.onConnectionChanged(isConnected);
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_CONNECTION_CHANGED_INTENT_ACTION").putExtra("LP_IS_CONNECTED_INTENT_BOOLEAN_EXTRA", isConnected));
    }
}
