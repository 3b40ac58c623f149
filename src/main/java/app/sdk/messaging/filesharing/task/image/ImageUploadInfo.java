package app.sdk.messaging.filesharing.task.image;

import app.upload.task.params.UploadParams;

/**
 * A new image upload's info (from the gallery or the camera).
 */
public class ImageUploadInfo extends UploadParams {
}
