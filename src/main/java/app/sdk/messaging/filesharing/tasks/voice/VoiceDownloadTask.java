package app.sdk.messaging.filesharing.tasks.voice;

import com.evdedex.messaging.exception.FileSharingException;

import app.filesharing.BaseDownloadTask;
import app.media.ImageUtils;
import app.upload.task.FileType;
import app.upload.task.LocalFileUploadInfo;
import app.util.view.ViewUtils;

/**
 * Downloads a voice message into the "voice" folder, under the last segment of its path.
 */
public class VoiceDownloadTask extends BaseDownloadTask {

    public final FileType fileType;

    public VoiceDownloadTask(LocalFileUploadInfo fileInfo, FileType fileType) throws FileSharingException {
        super(fileInfo);
        this.fileType = fileType;
    }

    @Override
    public String saveFile(byte[] bytes) {
        return ImageUtils.saveBitmapToDisk(bytes, ViewUtils.getFileInDir(fileInfo.context, "voice", fileName(fileInfo.name)));
    }

    /** The last segment of a relative path ("a/b/c.m4a" gives "c.m4a"). */
    public static String fileName(String relativePath) {
        String name = relativePath != null ? relativePath : String.valueOf(System.currentTimeMillis());
        return name.contains("/") ? name.substring(name.lastIndexOf('/') + 1) : name;
    }
}
