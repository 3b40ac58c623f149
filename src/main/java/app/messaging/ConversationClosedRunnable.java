/*
 * A Runnable that, when run, first calls onConversationClosed on the listener held by the given
 * ConnectionListener, then sends a local broadcast with a fixed action string.
 */
package app.messaging;

import android.content.Intent;

import app.util.misc.AppUtils;
import app.core.Infra;

public final class ConversationClosedRunnable implements Runnable {
    public final ConnectionListener events;

    @Override // java.lang.Runnable
    public final void run() {
        this.events.listener.onConversationClosed();
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION"));
    }

    public ConversationClosedRunnable(ConnectionListener events) {
        this.events = events;
    }
}
