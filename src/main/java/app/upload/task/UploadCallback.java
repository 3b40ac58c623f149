/*
 * Receives the swift transfer result. Both paths return early if the task already failed, so a
 * late reply never replaces FAILED. Success marks COMPLETED and posts an UploadFinishedTask with
 * no delay.
 */
package app.upload.task;

import app.core.Callback2;
import app.core.log.Logger2;
import app.filesharing.UploadFinishedTask;

import db.task.status.DeliveryStatus;

public class UploadCallback implements Callback2<Object, Throwable> {

    public final BaseUploadTask task;

    public UploadCallback(BaseUploadTask task) {
        this.task = task;
    }


    @Override
    public void onSuccess(Object o) {
        if (task.isFailed(task)) {
            return;
        }

        String tag = "BaseUploadTask" + Thread.currentThread();
        String message = "uploading to swift succeeded!";
        Logger2.INSTANCE.info(tag, message, null);
        task.updateStatus(DeliveryStatus.COMPLETED);
        if (task.listener != null) {
            task.listener.dispatchThread.post(new UploadFinishedTask(task.listener, task.listener.conversation, task), 0L);
        }
    }

    @Override
    public void onError(Throwable throwable) {

        if (task.isFailed(task)) {
            return;
        }
        // The original throwable is wrapped, and only its message survives in the new exception.
        task.onUploadFailed(new Exception("failed to upload to swift " + throwable.getMessage()));
    }
}
