/*
 * Handles the success of a data task tied to a finished download: the conversation's download task
 * is marked COMPLETED. When the task carries DownloadInfo, the task is removed from the manager's
 * pending downloads, the listener for its file row is unregistered and forgotten, and the manager
 * may finish if no work remains.
 */
package app.filesharing;

import app.core.log.Logger2;
import db.task.DataTask;
import db.task.status.DeliveryStatus;

public final class DownloadCompleteCallback implements DataTask.ResultCallback {

    public final FileConversation conversation;
    public final String localPath;

    public DownloadCompleteCallback(FileConversation fileConversation, String originalImageLocalPath) {
        this.conversation = fileConversation;
        this.localPath = originalImageLocalPath;
    }

    @Override
    public void onSuccess(Object resultObj) {
        FileConversation conversation = this.conversation;
        String localPath = this.localPath;
        Void result = (Void) resultObj;

        BaseDownloadTask task = conversation.downloadTask;
        task.setStatus(DeliveryStatus.COMPLETED);

        DownloadInfo info = task.info;
        // Without DownloadInfo there is no manager to update, so only the status changes.
        if (info != null) {
            info.manager.downloadTasks.remove(info.task);

            // Expects a listener registered under this file row; it is unregistered before its map
            // entry is removed.
            info.manager.fileListeners.get(info.fileRowId).unregister();
            info.manager.fileListeners.remove(info.fileRowId);

            Logger2.log("FileSharingManager", "onDownloadFinishedSuccessfully: Download Completed. fullImageLocalPath = " + localPath);

            info.manager.finishIfNoDownloads();
        }
    }
}
