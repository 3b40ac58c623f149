package app.sdk.messaging.command;

import app.core.log.Logger2;
import app.messaging.command.SendFileCommand;
import app.socket.SocketManager;
import app.upload.task.BaseUploadTask;
import app.upload.task.UploadUrlCallback;
import conversation.request.GetUrlForUploadRequest;
import db.task.DataTask;

/**
 * Once the file message sits in the current dialog, asks the brand's socket for the URL to upload
 * the file to; UploadUrlCallback then puts the bytes there.
 */
public final class DialogIdUpdatedCallback implements DataTask.ResultCallback<Object> {

    public final SendFileCommand command;

    public DialogIdUpdatedCallback(SendFileCommand command) {
        this.command = command;
    }

    @Override
    public void onResult(Object result) {
        if (command.upload == null) {
            return;
        }
        BaseUploadTask task = command.upload.uploadTask;
        if (BaseUploadTask.isFailed(task)) {
            return;
        }
        byte[] bytes = task.getFileBytes();
        int size = bytes != null ? bytes.length : task.getFileSize();
        // the request's fileType: the file's type (its extension), as the file message names it
        String fileName = task.getUploadInfo().fileId;
        if (fileName == null) {
            String path = task.getUploadInfo().path;
            fileName = path != null && path.contains("/") ? path.substring(path.lastIndexOf('/') + 1) : path;
        }
        Logger2.debug("BaseUploadTask" + Thread.currentThread(), "requesting upload url for " + fileName + " (" + size + " bytes)");
        SocketManager.getInstance().sendRequest(new GetUrlForUploadRequest(command.sessionManager, command.brandId, size, fileName, new UploadUrlCallback(task)));
    }
}
