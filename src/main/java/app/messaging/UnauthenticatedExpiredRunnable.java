/*
 * A Runnable that, when run, first calls onUnauthenticatedExpired on the wrapped
 * ConnectionListener's listener, then sends a local broadcast with a fixed user-expired action.
 */
package app.messaging;

import android.content.Intent;

import app.util.misc.AppUtils;
import app.core.Infra;

public final class UnauthenticatedExpiredRunnable implements Runnable {
    public final ConnectionListener events;

    @Override // java.lang.Runnable
    public final void run() {
        this.events.listener.onUnauthenticatedExpired();
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION"));
    }

    public UnauthenticatedExpiredRunnable(ConnectionListener events) {
        this.events = events;
    }
}
