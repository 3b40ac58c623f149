package app.filesharing;

import app.core.log.Logger2;
import app.upload.task.BaseUploadTask;

/**
 * What an upload task reports to (its listener): the manager that queued it, the account (brand)
 * it uploads for, and the request id its UploadCallback is kept under. The manager is also the
 * thread progress and finished uploads are posted on.
 */
public class FileSharingContext {

    public final FileSharingManager fileManager;
    public final FileSharingManager dispatchThread;
    public final String conversation;
    public final int taskId;

    public FileSharingContext(FileSharingManager fileManager, String conversation, int taskId) {
        this.fileManager = fileManager;
        this.dispatchThread = fileManager;
        this.conversation = conversation;
        this.taskId = taskId;
    }

    /** Fails the upload; the task reports back through onFileUploadFailed. */
    public void failTask(BaseUploadTask task, Throwable cause) {
        task.onUploadFailed(cause);
    }

    /** Drops the failed upload, fails its callback once and stops the manager if nothing is left. */
    public void onFileUploadFailed(BaseUploadTask task, Throwable cause) {
        Logger2.warning("FileSharingManager", "onUploadFailed: " + cause.getMessage(), null);
        fileManager.uploadTasks.remove(task);
        UploadCallback callback = fileManager.callbacks.get(taskId);
        if (callback != null) {
            fileManager.callbacks.remove(taskId);
            callback.fail(cause);
        }
        if (fileManager.uploadTasks.isEmpty()) {
            fileManager.finishIfNoDownloads();
        }
    }
}
