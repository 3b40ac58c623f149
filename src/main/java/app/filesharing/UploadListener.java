package app.filesharing;

/**
 * The FileSharingManager's name for the FileSharingContext it gives each queued upload.
 */
public class UploadListener extends FileSharingContext {

    public UploadListener(FileSharingManager fileManager, String accountId, int taskId) {
        super(fileManager, accountId, taskId);
    }
}
