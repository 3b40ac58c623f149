/*
 * Runnable that walks the dialog's pending messages and checks each one's age against the resend
 * timeout, which is given in minutes. A message younger than the timeout goes back to the session
 * for resending, with its file row id looked up for image types. Older messages, or every message
 * when the timeout is zero or negative, are collected and marked ERROR in one UpdateMessageStatus
 * task after the loop. uploadingMessageRowIds supplies the ids of messages whose file is still
 * uploading; these feed the query's selection and arguments.
 */
package app.messaging.store;

import android.database.Cursor;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.upload.task.BaseUploadTask;
import app.util.view.ViewUtils;
import app.sdk.messaging.store.UpdateMessageStatus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Collects the pending messages of the dialog. Messages still under the resend timeout are sent
 * again, the rest are set to ERROR status.
 * <p>
 *     Calls on {@link MessageRepository}
 * </p>
 */
public final class ResendMessagesRunnable implements Runnable {

    public final MessageRepository messageStore;
    public final String dialogId;
    public final long resendTimeout;

    public ResendMessagesRunnable(MessageRepository messageStore, String dialogId, long resendTimeout) {
        this.messageStore = messageStore;
        this.dialogId = dialogId;
        this.resendTimeout = resendTimeout;
    }

    @Override
    public void run() {
        MessageRepository store = messageStore;
        String currentDialogId = dialogId;
        long resendMessageTimeout = resendTimeout;
        // Collect all pending messages and check timeout
        String brandId = uploadingMessageRowIds();
        // The uploading-id string goes to both buildArgs and buildPendingMessagesQuery, so the
        // selection and its arguments come from the same list.
        String[] selectionArgs = store.buildArgs(currentDialogId, brandId, String.valueOf(2));
        String selection = store.buildPendingMessagesQuery(brandId);
        try (Cursor cursor = store.table.query(null, selection, selectionArgs, null, null, null)) {
            // A null or empty cursor ends the run with nothing resent or marked.
            if ((cursor == null) || (cursor.getCount() == 0)) {
                return;
            }

            if (!cursor.moveToFirst()) {
                return;
            }

            ArrayList<String> messagesToClearFromSyncCollections = new ArrayList<>();
            do {
                ChatMessage message = MessageRepository.readMessage(cursor);
                boolean isValidResendMessage = true;
                long messageTimestamp = message.timestamp;

                String tmpDialogId = message.dialogId;

                // Check if the message sending exceeded the timeout
                if (resendMessageTimeout <= 0 ||
                        System.currentTimeMillis() >= messageTimestamp + TimeUnit.MINUTES.toMillis(resendMessageTimeout))
                {
                    // Example: with a timeout of 5 and a message stamped at T, the message expires
                    // once the current time reaches T + 300000 ms. A timeout of 0 or less expires
                    // every message.
                    isValidResendMessage = false;
                }

                if (isValidResendMessage) {
                    Logger2.info("AmsMessages", "Resend message: " + Logger2.toDebugString(message));
                    // Stays -1 when the message is not an image or no file record matches its row
                    // id.
                    long fileRowId = -1L;
                    MessageType msgType = message.type;
                    boolean isImage = msgType == MessageType.CONSUMER_IMAGE
                            || msgType == MessageType.CONSUMER_IMAGE_MASKED
                            || msgType == MessageType.AGENT_IMAGE;
                    if (isImage) {
                        FileRecord record = store.session.statusStore.getFileByMessageRowId(message.rowId);
                        if (record != null) {
                            fileRowId = record.fileRowId;
                        }
                    }
                    store.session.resendMessage(message.eventId, tmpDialogId, fileRowId, msgType);
                } else {
                    Logger2.info("AmsMessages", "Resend timeout - Set message to FAILED state,  resendMessageTimeout:" + resendMessageTimeout + ", message: " + Logger2.toDebugString(message));
                    // Expired messages are only collected here; their status changes in a single
                    // task after the loop.
                    messagesToClearFromSyncCollections.add(message.eventId);
                }
            } while (cursor.moveToNext());

            if (!messagesToClearFromSyncCollections.isEmpty()) {
                ViewUtils.runTask(new UpdateMessageStatus(store, messagesToClearFromSyncCollections, MessageStatus.ERROR));
            }
        }
    }

    /**
     * Row ids of the messages whose file is still uploading, e.g. "12,15" ("" when none); these
     * are left out of the resend.
     */
    public static String uploadingMessageRowIds() {
        // Reads the conversation controller from the ControllerHolder singleton on each call.
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        StringBuilder ids = new StringBuilder();
        if (controller.mediaUploader != null) {
            for (BaseUploadTask task : controller.mediaUploader.uploadTasks) {
                // Tasks without a file record, or with a negative message id, add nothing.
                if (task.fileRecord != null && task.fileRecord.messageId >= 0) {
                    // The separator goes before every id except the first, so there is no trailing
                    // comma.
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(task.fileRecord.messageId);
                }
            }
        }
        return ids.toString();
    }
}
