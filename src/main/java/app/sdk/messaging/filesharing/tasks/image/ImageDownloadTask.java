package app.sdk.messaging.filesharing.tasks.image;

import com.evdedex.messaging.exception.FileSharingException;

import app.filesharing.BaseDownloadTask;
import app.media.ImageUtils;
import app.media.PreviewMode;
import app.upload.task.LocalFileUploadInfo;

/**
 * Downloads a shared image into the conversation's full-size image folder.
 */
public class ImageDownloadTask extends BaseDownloadTask {

    public ImageDownloadTask(LocalFileUploadInfo fileInfo) throws FileSharingException {
        super(fileInfo);
    }

    @Override
    public String saveFile(byte[] bytes) {
        String name = fileInfo.name;
        String extension = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : null;
        return ImageUtils.saveImage(fileInfo.context, bytes, fileInfo.targetId, PreviewMode.FULL, extension);
    }
}
