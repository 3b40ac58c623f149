package app.filesharing;

/**
 * Ties a queued download to its manager: the brand (targetId), the conversation the file belongs
 * to, the task and the file row whose listener waits for it.
 */
public class DownloadInfo {

    public final FileSharingManager manager;
    public final String targetId;
    public final String conversationId;
    public final BaseDownloadTask task;
    public final long fileRowId;

    public DownloadInfo(FileSharingManager manager, String targetId, String conversationId, BaseDownloadTask task, long fileRowId) {
        this.manager = manager;
        this.targetId = targetId;
        this.conversationId = conversationId;
        this.task = task;
        this.fileRowId = fileRowId;
    }
}
