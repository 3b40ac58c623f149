/*
 * Handles the reply to the request for a temporary upload URL, the step that precedes the byte
 * transfer and hands over to UploadCallback.
 */
package app.upload.task;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.http.SwiftUploadTask;
import app.messaging.store.FileStore;

import db.task.status.DeliveryStatus;

import messaging.response.TemporaryFileUrl;
import messaging.response.UrlCallback;

public class UploadUrlCallback implements UrlCallback {

    public final BaseUploadTask task;

    public UploadUrlCallback(BaseUploadTask task) {
        this.task = task;
    }

    @Override
    public void onUrl(TemporaryFileUrl url) {
        Logger2.INSTANCE.debug("BaseUploadTask" + Thread.currentThread(), "URL ready!!" + url.relativePath);
        // The path is stored on the task and in the file row before the failure check, so even a
        // failed task keeps its URL.
        task.url = url.relativePath;
        FileStore store = ControllerHolder.getInstance().conversationController.fileStore;

        store.updateFileUrl(task.rowId, task.url);
        if (task.isFailed(task)) {
            return;
        }

        // Upload the file bytes to the received URL
        String tag = "BaseUploadTask" + Thread.currentThread();
        Logger2.INSTANCE.info(tag, "uploading to swift..", null);
        task.updateStatus(DeliveryStatus.UPLOADING);
        // Sends getFileBytes, which for images is the compressed full image, to the relative path
        // with the returned query parameters and the task's timeout.
        new SwiftUploadTask(task.getUploadInfo().swiftUrl, task.url, url.queryParams,
                task.getUploadInfo().fileSource.options, new UploadCallback(task),
                task.getFileBytes(), task.timeoutMs).execute();
    }

    @Override
    public void onError(String message) {
        if (task.isFailed(task)) {
            return;
        }

        // A URL failure fails the task unless it already failed.
        task.onUploadFailed(new Exception("failed to generate url." + message));
    }
}
