package app.messaging.store;

import db.task.DataTask;

/**
 * A result callback that ignores the result (for tasks run only for their side effects).
 */
public final class NoOpResultCallback implements DataTask.ResultCallback {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();
}
