package app.messaging.store;

import app.core.ConnectivityMonitor;
import app.core.Task;
import app.core.log.Logger2;
import com.evdedex.infra.LocalBroadcastReceiver;

/**
 * Runs a task once the network is back: at once when it is available, otherwise on the next
 * "CONNECTION_CONNECTED" event (sent by ConnectivityReceiver), and then stops listening.
 */
public class PendingNetworkTask implements Task {
    public final Task task;
    public LocalBroadcastReceiver receiver;

    public PendingNetworkTask(Task task) {
        this.task = task;
    }

    @Override
    public void execute() {
        if (ConnectivityMonitor.isNetworkAvailable()) {
            task.execute();
            return;
        }
        if (receiver == null) {
            Logger2.debug("PendingNetworkTask", "No network, waiting for connection before running the task");
            LocalBroadcastReceiver.Builder builder = new LocalBroadcastReceiver.Builder();
            builder.actions.add("CONNECTION_CONNECTED");
            receiver = new LocalBroadcastReceiver(builder, (context, intent) -> {
                receiver.unregister();
                receiver = null;
                task.execute();
            }, null);
        }
    }
}
