/*
 * Finishes a TagsHitTask. Either outcome clears ConnectionState.busy and marks the task done, so
 * its 30-second timeout runnable does nothing. A failure also puts the task's tags back on the
 * manager's tag queue.
 */
package app.push.request2;

import cz.msebera.android.httpclient.Header;

public class TagsHitResponseHandler extends DebugResponseHandler {

    public final TagsHitTask task;

    public TagsHitResponseHandler(TagsHitTask task, String tag, String failureMessage) {
        super(tag, failureMessage);
        this.task = task;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        task.manager.tagQueue.add(task.tags);
        ConnectionState.busy = false;
        task.succeeded = Boolean.TRUE;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);
        ConnectionState.busy = false;
        task.succeeded = Boolean.TRUE;
    }
}
