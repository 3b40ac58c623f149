package app.push.request2;

/**
 * Runs the queued requests on the manager's handler thread, oldest first. While the manager is
 * inactive (no device id from the server yet, or the server asked it to stop), the requests stay
 * queued until registration turns it active again.
 */
public class RequestWorker implements Runnable {
    public final ConnectionManager manager;

    public RequestWorker(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RequestTask task;
        while (manager.active && (task = manager.requestQueue.poll()) != null) {
            task.execute();
        }
    }
}
