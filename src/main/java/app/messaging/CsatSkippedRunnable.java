/*
 * A Runnable that, when run, calls onCsatSkipped on the wrapped ConnectionListener's listener,
 * then sends a local broadcast with a fixed action.
 */
package app.messaging;

import android.content.Intent;

import app.util.misc.AppUtils;
import app.core.Infra;

public final class CsatSkippedRunnable implements Runnable {
    public final ConnectionListener events;

    @Override // java.lang.Runnable
    public final void run() {
        this.events.listener.onCsatSkipped();
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_CSAT_SKIPPED_INTENT_ACTION"));
    }

    public CsatSkippedRunnable(ConnectionListener events) {
        this.events = events;
    }
}
