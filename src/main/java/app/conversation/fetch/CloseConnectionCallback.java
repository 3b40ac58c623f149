/*
 * Waits for a socket to reach a closed state and then finishes a close-connection task. The
 * listener is registered for one connection id; every state change is logged, and once ordinal 4
 * or 5 arrives it unregisters itself, stamps the close end time, logs the elapsed close time and
 * dispatches the task's result handler.
 */
package app.conversation.fetch;

import app.connection.state.ConnectionStateEvents;
import app.socket.SocketManager;
import app.socket.SocketState;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.store.ConnectionTimer;
import app.socket.manager.listener.SocketStateListener;
import app.util.misc.AppUtils;

public class CloseConnectionCallback implements SocketStateListener
{
    public final String connectionId;
    public final CloseConnectionTask task;

    public CloseConnectionCallback(CloseConnectionTask closeConnectionTask, String connectionId) {
        task = closeConnectionTask;
        this.connectionId = connectionId;
    }

    @Override
    public void onStateChanged(SocketState state)
    {
        String msg = "new socket state:";
        StringBuilder builder = new StringBuilder();
        builder.append(msg);
        builder.append(state.name());
        msg = builder.toString();

        String message = msg;
        Logger2.verbose("CloseConnectionTask", message);

        // Ordinals 4 and 5 are the closed socket states
        int ordinal = state.ordinal();
        if (ordinal == 4 || ordinal == 5) {
            SocketManager.getInstance().unregisterListener(connectionId, this);
            ConnectionTimer.closeEndTime = System.currentTimeMillis();
            LogCategory category = LogCategory.LOGIN;
            StringBuilder builder2 = new StringBuilder();
            builder2.append("CloseConnectionTask: task time = ");
            // The logged task time is derived from closeEndTime, stamped just above, and
            // closeStartTime, which has to be stamped when the close begins for the number to mean
            // anything.
            AppUtils.appendDurationAndLog(ConnectionTimer.closeEndTime, ConnectionTimer.closeStartTime, builder2, " millis", "AmsConnectionAnalytics", category);

            ConnectionStateEvents results = task.resultHandler;
            results.dispatch();
        }
    }

    /**
     * Close events are ignored; completion relies only on onStateChanged seeing a closed state.
     */
    @Override
    public void onCloseEvent(String reason, int code)
    {
    }
}
