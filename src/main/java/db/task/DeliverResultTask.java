/*
 * Posted by DataBaseCommandRunner to the main looper; hands the loaded result to the task's
 * mainThreadCallback, whose default onResult forwards to onSuccess.
 */
package db.task;

public final class DeliverResultTask implements Runnable {

    public final DataTask task;
    public final Object result;

    @Override
    public final void run() {
        DataTask task = this.task;
        Object result = this.result;
        DataTask.ResultCallback callback = task.mainThreadCallback;
        callback.onResult(result);
    }

    public DeliverResultTask(DataTask task, Object result) {
        this.task = task;
        this.result = result;
    }
}
