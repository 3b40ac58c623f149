/*
 * Records the database row id of a queued document on its SendQueuedDocumentCommand. When an
 * upload reporter is attached, it also reports that id together with the command's timestamp.
 */
package app.messaging.command;

import app.upload.task.ProgressReporter;
import db.task.DataTask;

import java.util.Objects;

public final class TaskIdCallback implements DataTask.ResultCallback {
    public final SendQueuedDocumentCommand owner;

    @Override
    public final void onResult(Object result) {
        SendQueuedDocumentCommand owner = this.owner;
        // The result must be a non-null Long; the id is stored before progress is reported.
        Long l = (Long) result;
        Objects.requireNonNull(owner);
        long longValue = l.longValue();
        owner.messageId = longValue;
        ProgressReporter progressReporter = owner.upload;
        if (progressReporter != null) {
            progressReporter.onProgressUpdate(longValue, owner.timestamp);
        }
    }

    public TaskIdCallback(SendQueuedDocumentCommand queuedDocumentOwner) {
        this.owner = queuedDocumentOwner;
    }
}
