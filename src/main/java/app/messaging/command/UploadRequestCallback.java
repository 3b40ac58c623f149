/*
 * Runs after a file message's dialog id and time are updated in the database. When the owning
 * SendFileCommand has an upload reporter, it marks the upload as requesting a URL. It then sends a
 * request for an upload URL sized to the file, and the reply goes to an UploadUrlCallback for the
 * same upload task.
 */
package app.messaging.command;

import messaging.response.UrlCallback;

import app.core.log.Logger2;
import app.socket.SocketManager;
import app.messaging.ControllerHolder;
import app.upload.task.ProgressReporter;
import app.util.misc.AppUtils;
import db.task.status.DeliveryStatus;

import java.util.Objects;

public final class UploadRequestCallback implements db.task.DataTask.ResultCallback {
    public final SendFileCommand owner;

    @Override
    public final void onResult(Object result) {
        SendFileCommand owner = this.owner;
        // The result carries no value.
        Void voidR = (Void) result;
        Objects.requireNonNull(owner);
        String str = "SendFileCommand";
        Logger2 logger = Logger2.logger;
        AppUtils.logCheckedMessage(str, "tag", "Finished updating file message ( dialog ID and new time ) ", "message",
                str, "Finished updating file message ( dialog ID and new time ) ", null);
        // Without an upload reporter, only the log line above is written and no URL is requested.
        ProgressReporter progressReporter = owner.upload;
        if (progressReporter != null) {
            app.upload.task.BaseUploadTask uploadTask = progressReporter.uploadTask;
            // The status is set before the request goes out, so it already reads REQUESTING_URL
            // when the reply arrives.
            uploadTask.updateStatus(DeliveryStatus.REQUESTING_URL);
            Logger2.logTrace("BaseUploadTask" + Thread.currentThread(), "generateUrlRunnable", null);
            // The request carries the upload's brand id, the file's byte length and its file name.
            SocketManager.getInstance().sendRequest(new conversation.request.GetUrlForUploadRequest(ControllerHolder.getInstance().conversationController, uploadTask.getUploadInfo().brandId, uploadTask.getFileBytes().length, uploadTask.getUploadInfo().fileName, new app.upload.task.UploadUrlCallback(uploadTask)));
        }
    }

    public UploadRequestCallback(SendFileCommand fileCommand) {
        this.owner = fileCommand;
    }
}
