/*
 * Timeout check for a TagsHitTask: if succeeded is still false, its tags go back on the queue and
 * ConnectionState.busy is cleared.
 */
package app.push.request2;

public class TagsRetryRunnable implements Runnable {

    public final TagsHitTask task;

    public TagsRetryRunnable(TagsHitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.succeeded) {
            task.manager.tagQueue.add(task.tags);
            ConnectionState.busy = false;
        }
    }
}
