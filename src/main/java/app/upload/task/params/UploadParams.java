package app.upload.task.params;

import android.content.Context;

import app.upload.task.UriUploadInfo;

/**
 * An image upload's parameters. The image infos are filled under the names of the message
 * (brandId, targetId, content, fromCamera, extension, mimeType, path); init copies them to the
 * names the upload tasks read.
 */
public class UploadParams extends UriUploadInfo {

    /** A camera picture: the compressed image is written back to its own file. */
    public boolean isLocal;
    public boolean fromCamera;
    public String fileTypeExtension;
    public String contentType;
    public String filePath;

    @Override
    public UriUploadInfo init(int fileSize, Context context) {
        super.init(fileSize, context);
        // the image's file (a content uri's path is not one: the camera's picture is written back to it)
        path = app.media.ImageUtils.getImagePath(context, uri);
        remoteId = brandId;
        conversationId = targetId;
        sourceHelper = content;
        isLocal = fromCamera;
        fileTypeExtension = extension;
        contentType = mimeType;
        filePath = path;
        return this;
    }
}
