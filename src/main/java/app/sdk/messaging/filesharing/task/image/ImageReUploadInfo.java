package app.sdk.messaging.filesharing.task.image;

import app.sdk.messaging.filesharing.tasks.image.ImageReUploadParams;

/**
 * The re-upload request as the manager's handler fills it: the stored file (originalPath, fileRowId)
 * of the message eventId. setTaskId completes it for the task.
 */
public class ImageReUploadInfo extends ImageReUploadParams {

    public long fileRowId = -1;
    public String originalPath;
    public String eventId;

    public void setTaskId(int taskId) {
        init(taskId, null);
        rowId = fileRowId;
        messageId = eventId;
        caption = content;
        filePath = originalPath;
    }
}
