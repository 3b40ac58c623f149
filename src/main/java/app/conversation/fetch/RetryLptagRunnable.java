/*
 * Re-executes the LptagTask's existing request, so the same callback and retry count handle the
 * next reply.
 */
package app.conversation.fetch;

public final class RetryLptagRunnable implements Runnable {
    public final LptagCallback callback;

    @Override
    public final void run() {
        LptagCallback lptagCallback = callback;
        lptagCallback.task.lptagConnection.execute();
    }

    public RetryLptagRunnable(LptagCallback lptagCallback) {
        callback = lptagCallback;
    }
}
