package app.sdk.messaging.filesharing.tasks.image;

import app.media.Consumer;
import app.upload.task.params.UploadParams;

/**
 * A re-upload of an image already stored: its file row, its message's event id, its caption and
 * the stored thumbnail.
 */
public class ImageReUploadParams extends UploadParams {

    public long rowId = -1;
    public String messageId;
    public Consumer caption;
    public String thumbnailPath;
}
