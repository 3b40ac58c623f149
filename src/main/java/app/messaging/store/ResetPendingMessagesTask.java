package app.messaging.store;

import app.core.Task;
import app.core.log.Logger2;
import app.sdk.messaging.connection.ConnectionsManager;
import app.util.view.ViewUtils;

/**
 * Runs the pending-messages step (mark failed, then resend) for a brand on the work thread, once
 * its socket is open; with the socket closed the messages stay pending for the next session.
 */
public class ResetPendingMessagesTask implements Task {
    public final ConnectionsManager connections;
    public final String brandId;
    public final Runnable runnable;

    public ResetPendingMessagesTask(ConnectionsManager connections, String brandId, Runnable runnable) {
        this.connections = connections;
        this.brandId = brandId;
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        if (connections.isSocketOpen(brandId)) {
            ViewUtils.postTask(runnable);
        } else {
            Logger2.debug("AmsMessages", "Socket of " + brandId + " is closed, pending messages are kept");
        }
    }
}
