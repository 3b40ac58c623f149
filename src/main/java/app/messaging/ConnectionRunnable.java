package app.messaging;

import android.content.Intent;

import app.util.misc.AppUtils;
import app.core.Infra;

/**
 * Calls onCsatLaunched on the listener when the satisfaction survey is shown, then sends the
 * matching local broadcast.
 */
public final class ConnectionRunnable implements Runnable {
    public final ConnectionListener events;

    @Override // java.lang.Runnable
    public final void run() {
        this.events.listener.onCsatLaunched();
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_CSAT_LAUNCHED_INTENT_ACTION"));
    }

    public ConnectionRunnable(ConnectionListener events) {
        this.events = events;
    }
}
