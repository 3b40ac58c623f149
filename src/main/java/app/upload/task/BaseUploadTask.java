/*
 * Holds the state one file upload shares with its callbacks and the send command: status, message
 * row id, conversation id, URL, send command and timeout. Subclasses supply the bytes, size,
 * thumbnail and upload info. UploadUrlCallback and UploadCallback drive the status through
 * UPLOADING to COMPLETED, and onUploadFailed is the single failure path. isFailed lets those
 * callbacks ignore results that arrive after a failure.
 */
package app.upload.task;

import app.util.view.ViewUtils;
import app.conversation.state.ConversationState;
import app.core.log.Logger2;
import app.filesharing.DownloadCompleteCallback;
import app.filesharing.FileSharingContext;
import app.conversation.state.ConversationStatus;
import app.messaging.ControllerHolder;
import app.messaging.command.SendFileCommand;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import app.messaging.store.FileStore;
import app.messaging.store.MessageStatus;
import app.messaging.store.UpdateFileLoadStatus;

import db.task.status.DeliveryStatus;

public abstract class BaseUploadTask {

    public FileSharingContext listener;
    /**
     * -1 means no file row yet; updateStatus then skips the database write.
     */
    public long rowId = -1;
    public long conversationId = -1;
    public DeliveryStatus status = DeliveryStatus.NOT_STARTED;
    public String url;
    public SendFileCommand fileRecord;
    public byte[] fileBytes = null;

    /**
     * Used when a constructor receives null; it is passed to the swift transfer.
     */
    public int timeoutMs = 30000;

    public BaseUploadTask(Integer timeoutMs) {
        if (timeoutMs != null) {
            this.timeoutMs = timeoutMs;
        }
    }

    public abstract UriUploadInfo getUploadInfo();

    public void updateStatus(DeliveryStatus status) {
        this.status = status;
        Logger2.INSTANCE.debug("BaseUploadTask" + Thread.currentThread(), "set file status: " + status + " mFileRowId = " + rowId);

        // The file store is updated in the background only when a row exists; the repository
        // notification below is always posted.
        if (rowId != -1) {
            FileStore store = ControllerHolder.getInstance().conversationController.fileStore;
            ViewUtils.runInBackground(new UpdateFileLoadStatus(store, status, rowId));
        }
        ViewUtils.runInBackground(() -> ControllerHolder.getInstance().conversationController.dataRepository.onMessageFileChanged(conversationId));
    }

    /** The load state as the FileSharingManager sets it (same as updateStatus). */
    public void setState(DeliveryStatus state) {
        updateStatus(state);
    }

    /** The event id of the file's message; null until the send command exists. */
    public String getEventId() {
        return getFilePath();
    }

    /** The request id the manager keeps this upload's UploadCallback under. */
    public int getTaskId() {
        // -1 when no listener is attached.
        return listener != null ? listener.taskId : -1;
    }

    public abstract String getThumbnail();

    public abstract int getFileSize();

    public abstract byte[] getFileBytes();

    public static boolean isFailed(BaseUploadTask task) {
        return task.status == DeliveryStatus.FAILED;
    }

    public String getFilePath() {
        // Null until a subclass creates the send command.
        return fileRecord != null ? fileRecord.eventId : null;
    }


    public void onUploadFailed(Throwable cause) {
        Logger2.INSTANCE.info("BaseUploadTask", "onUploadFailed. ", cause);
        SendFileCommand file = this.fileRecord;

        if (file != null) {
            String tag = "SendFileCommand";

            String message = "failMessage: upload file failed";
            Logger2.INSTANCE.info(tag, message, null);
            // -1 marks a command without a stored message, so only real messages are set to ERROR.
            if (file.messageId != -1L) {
                Logger2.INSTANCE.debug(tag, "failMessage: setting message (rowId: " + file.messageId + ") to error");
                file.sessionManager.dataRepository.updateMessageStatusById(file.messageId, MessageStatus.ERROR);
            }

            Conversation conversation = file.sessionManager.conversationStore.getConversation(file.conversationKey);
            ConversationStatus conversationState = conversation.state;
            // A queued conversation left by the failed send is closed as a temporary conversation
            // for the same brand and key.
            if (conversationState == ConversationStatus.QUEUED) {
                Logger2.INSTANCE.debug(tag, "failMessage: conversation " + conversation.id + " is queued. Close it");
                ConversationRequest closeReq = new ConversationRequest();
                closeReq.type = "TEMP_CONVERSATION";
                closeReq.brandId = file.brandId;
                closeReq.conversationKey = file.conversationKey;

                file.sessionManager.conversationStore.closeConversation(closeReq, false).execute();

            }

            DialogInfo dId = file.sessionManager.dialogStore.getDialog();
            if (dId != null) {
                ConversationState dialogState = dId.state;
                // The queued dialog is closed the same way through the dialog store.
                if (dialogState == ConversationState.QUEUED) {
                    ConversationRequest closeReq = new ConversationRequest();
                    closeReq.type = "TEMP_CONVERSATION";
                    closeReq.brandId = file.brandId;
                    closeReq.conversationKey = file.conversationKey;
                    file.sessionManager.dialogStore.updateDialog(closeReq, dId, false).execute();
                }
            }
        }
        // FAILED is set before the listener runs, so later callback results are dropped by
        // isFailed.
        updateStatus(DeliveryStatus.FAILED);

        if (listener != null) {
            listener.onFileUploadFailed(this, cause);
        }
    }

    public void attachProgressListener() {
        // Requires fileRecord to be set; a null command throws NullPointerException here.
        fileRecord.upload = new ProgressReporter(this);
    }
}
