/*
 * Runs queued tasks from the ConnectionManager singleton's request queue one at a time, in queue
 * order, until the queue is empty or the given manager is no longer active.
 */
package app.push.request2;

import app.push3.Logger2;

public class TaskWorker implements Runnable {
    public final ConnectionManager manager;

    public TaskWorker(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (!ConnectionManager.getInstance().requestQueue.isEmpty() && manager.active) {
            try {
                ConnectionManager.getInstance().requestQueue.take().execute();
            } catch (InterruptedException e) {
                Logger2.logDebug("ConnectionManager", "Error retrieving task in mQueue");
            }
        }

    }

}
