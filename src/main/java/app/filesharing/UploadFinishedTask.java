/*
 * Sends finished uploads as messages in queue order. When ConnectivityMonitor reports no network
 * or isSocketOpen returns false for this task id, the manager's upload list is walked from the
 * front: each COMPLETED task's file command is filled and executed, the task is removed and its
 * callback notified. The walk stops at the first task not yet completed. Once the list is empty
 * the manager is asked to stop and its receiver is released. In every other case this task's
 * upload is failed with an exception.
 */
package app.filesharing;

import app.core.ConnectivityMonitor;
import app.core.log.Logger2;
import db.task.status.DeliveryStatus;
import app.messaging.command.SendFileCommand;
import app.upload.task.BaseUploadTask;
import app.sdk.messaging.model.cache.UrlCache;

public final class UploadFinishedTask implements Runnable {

    public final FileSharingContext manager;
    public final String taskId;
    public final BaseUploadTask uploadMessage;

    public UploadFinishedTask(FileSharingContext manager, String taskId, BaseUploadTask uploadMessage) {
        this.manager = manager;
        this.taskId = taskId;
        this.uploadMessage = uploadMessage;
    }

    @Override
    public void run() {
        FileSharingContext manager = this.manager;
        String taskId = this.taskId;
        BaseUploadTask uploadMessage = this.uploadMessage;

        if (!ConnectivityMonitor.isNetworkAvailable() || !FileSharingManager.isSocketOpen(manager.fileManager, taskId)) {
            for (BaseUploadTask messageInfo : manager.fileManager.uploadTasks) {
                boolean isUploadCompleted = messageInfo.status == DeliveryStatus.COMPLETED;
                if (isUploadCompleted) {
                    Logger2.log("FileSharingManager", "onUploadFinishedSuccessfully: isUploadCompleted, sending message " + messageInfo.getEventId());

                    String tag1 = "BaseUploadTask" + Thread.currentThread();

                    String message = "sending PublishImage request..";
                    Logger2.logWithCause(tag1, message, null);

                    // The command receives the uploaded url, the file id from the upload info and
                    // the thumbnail before it executes.
                    messageInfo.fileRecord.setFileData(messageInfo.url, messageInfo.getUploadInfo().fileId, messageInfo.getThumbnail());

                    SendFileCommand fileRecord = messageInfo.fileRecord;
                    UrlCache urlCache = messageInfo.getUploadInfo().urlCache;
                    // Direct send is switched off and the upload's url cache is attached as
                    // downloadTask, both before execute().
                    fileRecord.useDirectSend = false;
                    fileRecord.downloadTask = urlCache;
                    messageInfo.fileRecord.execute();

                    manager.fileManager.uploadTasks.remove(messageInfo);

                    int currentTaskId = messageInfo.getTaskId();
                    Logger2.log("FileSharingManager", "sending message " + messageInfo.getEventId() + " currentTaskId = " + currentTaskId);

                    // Callbacks are keyed by the task id; notifying and then removing the callback
                    // means it fires once.
                    manager.fileManager.callbacks.get(currentTaskId).notifyFinished();
                    manager.fileManager.callbacks.remove(currentTaskId);
                }
                else {
                    Logger2.log("FileSharingManager", "onUploadFinishedSuccessfully: isUploadCompleted, waiting for earlier messages..." + " " + messageInfo.getEventId());
                    // A return rather than a continue makes any task that is not COMPLETED block
                    // every task behind it; for example, with [COMPLETED, UPLOADING, COMPLETED]
                    // only the first is sent now.
                    return; // wait for earlier tasks to finish
                }
            }

            FileSharingManager fileManager = manager.fileManager;
            // Stopping happens only when every queued upload has been sent; an early return above
            // skips this.
            if (fileManager.uploadTasks.isEmpty()) {
                String tag = "FileSharingManager";

                String message = "Finished handling all the messages";
                Logger2.logWithCause(tag, message, null);

                fileManager.requestStop(4);
                fileManager.releaseReceiver();
            }
        } else {
            String message = "onUploadFinishedSuccessfully: Socket is closed, Failing Message. " + uploadMessage.getEventId();
            Logger2.logWarn("FileSharingManager", message);

            // Only this upload is failed; the other queued tasks stay in the list.
            manager.failTask(uploadMessage, new Exception("No open socket"));
        }
    }
}
