package app.sdk.messaging.filesharing.tasks.document;

import com.evdedex.messaging.exception.FileSharingException;

import app.filesharing.BaseDownloadTask;
import app.media.ImageUtils;
import app.sdk.messaging.filesharing.tasks.voice.VoiceDownloadTask;
import app.upload.task.LocalFileUploadInfo;
import app.util.view.ViewUtils;

/**
 * Downloads a shared document into the "documents" folder, under the last segment of its path.
 */
public class DocumentDownloadTask extends BaseDownloadTask {

    public DocumentDownloadTask(LocalFileUploadInfo fileInfo) throws FileSharingException {
        super(fileInfo);
    }

    @Override
    public String saveFile(byte[] bytes) {
        return ImageUtils.saveBitmapToDisk(bytes, ViewUtils.getFileInDir(fileInfo.context, "documents", VoiceDownloadTask.fileName(fileInfo.name)));
    }
}
