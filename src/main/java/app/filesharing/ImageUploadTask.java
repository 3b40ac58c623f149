/*
 * Turns an image picked for a chat into an upload task: the constructor reads the EXIF
 * orientation, builds a small thumbnail and a larger full bitmap from the same uri, saves both,
 * and then creates the send command. Order matters. saveThumbnail fills mThumbnailBase64, and
 * saveFullImage fills mFullImageBytes, before startUpload runs, so getThumbnail and getFileBytes
 * have data once the command exists. The base class then carries the upload through its callbacks,
 * with getUploadInfo exposing the same params object for the swift host and source options.
 */
package app.filesharing;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import app.util.view.ViewUtils;
import app.core.Infra;
import app.core.log.Logger2;
import app.media.ImageUtils;
import app.media.PreviewMode;
import app.messaging.ControllerHolder;
import app.messaging.command.SendImageCommand;
import app.upload.task.BaseUploadTask;
import app.upload.task.UriUploadInfo;
import app.upload.task.params.UploadParams;

import com.evdedex.messaging.exception.FileSharingException;

import messaging.resources.DimenIds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The overrides serve the saved thumbnail, compressed full-image bytes and params to the shared
 * upload flow.
 */
public class ImageUploadTask extends BaseUploadTask {

    public UploadParams mParams;
    /**
     * Base64 of the thumbnail bytes, set by saveThumbnail; stays null until then.
     */
    public String mThumbnailBase64 = null;
    /**
     * Compressed full image set by saveFullImage, and the exact bytes later sent to swift through
     * getFileBytes.
     */
    public byte[] mFullImageBytes = null;
    /** The same parameters as mParams (the name the re-upload task reads). */
    public UploadParams params;

    /**
     * A null timeoutMs keeps the base default of 30000 ms; null params throw before any file is
     * touched.
     */
    public ImageUploadTask(UploadParams params, Integer timeoutMs) throws FileSharingException {
        super(timeoutMs);

        if (params == null) {
            throw new FileSharingException("Params is null");
        }

        mParams = params;
        this.params = params;

        Logger2.INSTANCE.debug("UploadImageTask" + Thread.currentThread(), "imageTypeExtension = " + mParams.extension + ", imageContentType = " + mParams.mimeType);
        int orientation;

        try {
            try {
                ExifInterface exif = new ExifInterface(mParams.path);
                // A file without the attribute yields 1, while a missing file falls back to 0
                // below; both reach loadScaledBitmap unchanged.
                orientation = exif.getAttributeInt("Orientation", 1);
            } catch (FileNotFoundException e) {
                Logger2.INSTANCE.warning("UploadImageTask", "UploadImageTask: cannot get orientation from exif. Using default (0)", e);
                orientation = 0;
            }

            // Both bitmaps are decoded from the same uri with the same orientation, differing only
            // in the configured longer side.
            Bitmap thumbnail = this.createThumbnail(orientation, mParams.isLocal);
            Bitmap full = this.createFullImage(orientation, mParams.isLocal);
            String thumbnailPath = this.saveThumbnail(thumbnail);
            String fullImagePath = this.saveFullImage(full);
            String message = "UploadImageTask: Image and thumbnail created. Continue to send image to server";
            Logger2.INSTANCE.info("UploadImageTask", message, null);
            startUpload(thumbnailPath, fullImagePath);
        } catch (IOException e) {
            Logger2.INSTANCE.error("UploadImageTask" + Thread.currentThread(), "error resizing or saving image", e);
            this.onUploadFailed(e);
            throw new FileSharingException("error resizing or saving image");
        }
    }

    @Override
    public byte[] getFileBytes() {
        return mFullImageBytes;
    }

    @Override
    public int getFileSize() {
        return mParams.size;
    }

    @Override
    public String getThumbnail() {
        return mThumbnailBase64;
    }

    @Override
    public UriUploadInfo getUploadInfo() {
        return mParams;
    }

    public void compressFullImage(Bitmap imageBitmap, String imageTypeExtension) {
        // The rate comes from a resource dimension rather than a constant, so it can differ per
        // build configuration.
        int compression_rate = ViewUtils.getDimen(DimenIds.full_image_compression_rate);
        Logger2.INSTANCE.debug("UploadImageTask", "convertAndSaveFullImage: compression rate for full image: " + compression_rate);
        mFullImageBytes = ImageUtils.bitmapToBytes(imageBitmap, compression_rate, imageTypeExtension);
    }

    public void startUpload(String thumbImageUri, String bigImageUri) {
        // Runs only after both files are saved, so the command receives final paths.
        // attachProgressListener must follow, because it writes into fileRecord.
        fileRecord = new SendImageCommand(ControllerHolder.getInstance().conversationController,
                mParams.remoteId, mParams.conversationId,
                mParams.mimeType, thumbImageUri,
                bigImageUri, mParams.extension, mParams.sourceHelper);

        attachProgressListener();
    }

    public Bitmap createFullImage(int orientation, boolean isLocal) throws IOException {
        int full_image_longer_dimension = ViewUtils.getDimen(DimenIds.full_image_longer_dimension_resize);
        Bitmap fullImageBitmap = ImageUtils.loadScaledBitmap(mParams.uri, full_image_longer_dimension, orientation, isLocal);
        Logger2.INSTANCE.debug("UploadImageTask" + Thread.currentThread(), "originalBitmap size (w, h): " + fullImageBitmap.getWidth() + ", " + fullImageBitmap.getHeight());
        return fullImageBitmap;
    }

    public Bitmap createThumbnail(int orientation, boolean isLocal) throws IOException {
        int thumbnail_longer_dimension = ViewUtils.getDimen(DimenIds.thumbnail_longer_dimension_resize);
        Bitmap thumbnailBitmap = ImageUtils.loadScaledBitmap(mParams.uri, thumbnail_longer_dimension, orientation, isLocal);
        Logger2.INSTANCE.debug("UploadImageTask" + Thread.currentThread(), "thumbnailBitmap size: " + thumbnailBitmap.getWidth() + ", " + thumbnailBitmap.getHeight());
        return thumbnailBitmap;
    }

    public String saveFullImage(Bitmap fullImageBitmap) throws FileSharingException {
        String localFilePath = mParams.path;
        boolean isLocal = mParams.isLocal;
        String imageTypeExtension = mParams.extension;
        this.compressFullImage(fullImageBitmap, imageTypeExtension);
        String uriPath = null;
        // A null result from compression falls through to the "too large" exception below, just
        // like an oversized image.
        if (mFullImageBytes != null) {
            Logger2.INSTANCE.debug("UploadImageTask", "convertAndSaveFullImage: size of full image file (after compression): " + mFullImageBytes.length);
            int max_image_size_kb = ViewUtils.getDimen(DimenIds.max_image_size_kb);
            // The limit is in thousands of bytes: with a configured 3000, 3,000,000 bytes pass,
            // while 3,000,001 leave uriPath null and throw.
            if (mFullImageBytes.length <= max_image_size_kb * 1000) {
                // Local images are written back over the original path; remote ones go to the
                // conversation's image store as FULL.
                if (isLocal) {
                    uriPath = ImageUtils.saveBitmapToDisk(mFullImageBytes, new File(localFilePath));
                } else {
                    uriPath = ImageUtils.saveImage(Infra.instance.context, mFullImageBytes, mParams.conversationId, PreviewMode.FULL, imageTypeExtension);
                }
            }
        }

        if (uriPath != null) {
            return uriPath;
        } else {
            String tag = "UploadImageTask";
            String message = "UploadImageTask: file is too large after compression";
            Logger2.INSTANCE.info(tag, message, null);
            throw new FileSharingException("File is too large after compression");
        }
    }

    public String saveThumbnail(Bitmap thumbnailBitmap) throws FileSharingException {
        String uriPath = null;
        String imageTypeExtension = mParams.extension;
        // Thumbnails are saved as jpg or png only
        if (!imageTypeExtension.equals("jpg") && !imageTypeExtension.equals("png")) {
            imageTypeExtension = "jpg";
        }

        // Quality 100 keeps the thumbnail uncompressed beyond its resize; only the full image uses
        // the configured rate.
        byte[] thumbImageFile = ImageUtils.bitmapToBytes(thumbnailBitmap, 100, imageTypeExtension);
        if (thumbImageFile != null) {
            mThumbnailBase64 = ImageUtils.bytesToBase64(thumbImageFile);
            Logger2.INSTANCE.debug("UploadImageTask" + Thread.currentThread(), "run: Thumbnail Base64: " + mThumbnailBase64);
            uriPath = ImageUtils.saveImage(Infra.instance.context, thumbImageFile, mParams.conversationId, PreviewMode.PREVIEW, imageTypeExtension);
        }
        if (uriPath != null) {
            return uriPath;
        } else {
            String tag = "UploadImageTask" + Thread.currentThread();
            String message = "run: Could not save image thumbnail to disk";
            Logger2.INSTANCE.error(tag, message, null);
            throw new FileSharingException("Could not save thumbnailBitmap image to disk");
        }
    }
}
