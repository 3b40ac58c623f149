/*
 * A Runnable that, when run, calls onCsatDismissed on the wrapped ConnectionListener's listener,
 * then sends a local broadcast with a fixed dismissal action.
 */
package app.messaging;

import android.content.Intent;

import app.util.misc.AppUtils;
import app.core.Infra;

public final class CsatDismissedRunnable implements Runnable {
    public final ConnectionListener events;

    @Override // java.lang.Runnable
    public final void run() {
        this.events.listener.onCsatDismissed();
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_CSAT_DISMISSED_INTENT_ACTION"));
    }

    public CsatDismissedRunnable(ConnectionListener events) {
        this.events = events;
    }
}
