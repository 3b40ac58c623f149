/*
 * Worker-side body of a DataTask. It runs beforeTask, loads the data and gives it to callback on
 * the same thread. It then posts the data to mainThreadCallback through the task's main-looper
 * handler.
 */
package db.task;

import app.core.log.Logger2;

public final class DataBaseCommandRunner implements Runnable {

    public final DataTask task;

    @Override
    public final void run() {
        DataTask task = this.task;

        try {
            Runnable beforeTask = task.beforeTask;
            if (beforeTask != null) {
                beforeTask.run();
            }

            Object data = task.loadData();
            DataTask.ResultCallback callback = task.callback;
            if (callback != null) {
                callback.onResult(data);
            }

            if (task.mainThreadCallback != null) {
                task.handler.post((Runnable)(new DeliverResultTask(task, data)));
            }

        } catch (Exception e) {
            // Any exception from these steps is logged and ends the run, so a throwing callback
            // stops the main-thread delivery from being posted.
            Logger2 logger = Logger2.instance;
            Logger2.error("DataBaseCommand", "Error while running DataBaseCommand.", e);
        }
    }

    public DataBaseCommandRunner(DataTask task) {
        this.task = task;
    }
}
