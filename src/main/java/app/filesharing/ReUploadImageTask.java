/*
 * Re-sends an image whose full-size file and thumbnail already exist on disk. Instead of producing
 * new images, it decodes the stored files, recompresses the full image into its own path and
 * re-encodes the thumbnail. startUpload builds a SendQueuedMessageCommand from the
 * ImageReUploadParams ids, so the upload refers to the stored message's row and message id.
 */
package app.filesharing;

import android.graphics.Bitmap;

import com.evdedex.messaging.exception.FileSharingException;

import app.core.log.Logger2;
import app.media.ImageUtils;
import app.messaging.ControllerHolder;
import app.messaging.command.SendQueuedMessageCommand;
import app.sdk.messaging.filesharing.tasks.image.ImageReUploadParams;

public class ReUploadImageTask extends ImageUploadTask {
    /** Set while the stored thumbnail is read (during the constructor); what getThumbnail gives. */
    public String thumbnailBase64;

    public ReUploadImageTask(ImageReUploadParams params, Integer requestId) throws FileSharingException {
        super(params, requestId);
        // The row id comes from the params, so the task refers to the already-stored row.
        this.rowId = params.rowId;
        StringBuilder builder = new StringBuilder();
        builder.append("imageTypeExtension = ").append(this.params.fileTypeExtension).append(", imageContentType = ").append(this.params.contentType);
        Logger2.debug("ReUploadImageTask" + Thread.currentThread(), builder.toString());
    }

    @Override
    public void startUpload(String accountId, String accessToken) {
        // Every value comes from the params, which the constructor received as
        // ImageReUploadParams. The progress listener is attached only after fileRecord is set.
        this.fileRecord = new SendQueuedMessageCommand(ControllerHolder.getInstance().conversationController, ((ImageReUploadParams)this.params).brandId, ((ImageReUploadParams)this.params).targetId, ((ImageReUploadParams)this.params).contentType, accountId, accessToken, ((ImageReUploadParams)this.params).fileTypeExtension, ((ImageReUploadParams)this.params).messageId, ((ImageReUploadParams)this.params).caption, ((ImageReUploadParams)this.params).rowId);
        this.attachProgressListener();
    }

    @Override
    public String getThumbnail() {
        return thumbnailBase64;
    }

    @Override
    public Bitmap createFullImage(int orientation, boolean flip) {
        // The orientation and flip arguments are not applied: the stored file is decoded as it is.
        Bitmap bitmap = ImageUtils.decodeScaledBitmap(this.params.filePath);
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("originalBitmap size (w, h): ").append(bitmap.getWidth()).append(", ").append(bitmap.getHeight());
        Logger2.debug("ReUploadImageTask" + Thread.currentThread(), logMessage.toString());
        return bitmap;
    }

    @Override
    public Bitmap createThumbnail(int orientation, boolean flip) {
        return ImageUtils.decodeScaledBitmap(((ImageReUploadParams)this.params).thumbnailPath);
    }

    @Override
    public String saveFullImage(Bitmap fullImage) {
        // Compresses back into the stored file's own path, so the returned path is the same as
        // params.filePath.
        compressFullImage(fullImage, this.params.fileTypeExtension);
        return this.params.filePath;
    }

    @Override
    public String saveThumbnail(Bitmap bitmap) {
        byte[] thumbnailBytes = ImageUtils.bitmapToBytes(bitmap, 100, this.params.fileTypeExtension);
        // When encoding yields no bytes, the method returns null and leaves thumbnailBase64 as it
        // was.
        if (thumbnailBytes == null) {
            return null;
        }
        else {
            // The Base64 text is kept for getThumbnail, while the returned value is the stored
            // thumbnail path.
            this.thumbnailBase64 = ImageUtils.bytesToBase64(thumbnailBytes);
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("processThumbnailImage: Thumbnail Base64: ").append(this.thumbnailBase64);
            Logger2.debug("ReUploadImageTask" + Thread.currentThread(), logMessage.toString());
            return ((ImageReUploadParams)this.params).thumbnailPath;
        }
    }
}
