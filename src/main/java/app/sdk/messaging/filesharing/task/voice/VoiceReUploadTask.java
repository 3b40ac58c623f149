package app.sdk.messaging.filesharing.task.voice;

import com.evdedex.messaging.exception.FileSharingException;

import app.messaging.ControllerHolder;
import app.messaging.command.SendQueuedMessageCommand;
import app.upload.task.DownloadUploadInfo;

/**
 * Re-uploads a stored voice message: downloadUrl holds its event id and lastModified its file row
 * id; the stored message is re-queued instead of a new one being added.
 */
public class VoiceReUploadTask extends VoiceUploadTask {

    public VoiceReUploadTask(DownloadUploadInfo info, Integer timeoutMs) throws FileSharingException {
        super(info, timeoutMs);
        this.rowId = info.lastModified;
    }

    @Override
    public void createCommand() {
        DownloadUploadInfo info = (DownloadUploadInfo) this.info;
        this.fileRecord = new SendQueuedMessageCommand(ControllerHolder.getInstance().conversationController, info.brandId, info.targetId, info.mimeType, null, info.path, info.extension, info.downloadUrl, info.content, info.lastModified);
    }
}
