package app.sdk.messaging.filesharing.task.voice;

import com.evdedex.messaging.exception.FileSharingException;

import app.core.Infra;
import app.media.ImageUtils;
import app.messaging.ControllerHolder;
import app.messaging.command.SendVoiceCommand;
import app.sdk.messaging.filesharing.task.document.DocumentUploadTask;
import app.upload.task.BaseUploadTask;
import app.upload.task.UriUploadInfo;

/**
 * Uploads a recorded voice message: its bytes are read from the URI when the task is built, and
 * the voice send command is created.
 */
public class VoiceUploadTask extends BaseUploadTask {

    public final UriUploadInfo info;
    public final byte[] bytes;

    public VoiceUploadTask(UriUploadInfo info, Integer timeoutMs) throws FileSharingException {
        super(timeoutMs);
        if (info == null) {
            throw new FileSharingException("Params is null");
        }
        this.info = info;
        this.bytes = DocumentUploadTask.readBytes(Infra.instance.context, info.uri);
        createCommand();
        attachProgressListener();
    }

    public void createCommand() {
        this.fileRecord = new SendVoiceCommand(ControllerHolder.getInstance().conversationController, info.brandId, info.targetId, info.mimeType, null, info.path, info.extension, info.content, info.mimeType);
    }

    @Override
    public UriUploadInfo getUploadInfo() {
        return info;
    }

    /** The voice message's preview is the recording itself, in base64. */
    @Override
    public String getThumbnail() {
        return ImageUtils.bytesToBase64(bytes);
    }

    @Override
    public int getFileSize() {
        return bytes.length;
    }

    @Override
    public byte[] getFileBytes() {
        return bytes;
    }
}
