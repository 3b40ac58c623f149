package app.messaging;

import java.util.Locale;

import app.core.log.Logger2;
import app.messaging.store.ChatMessage;
import app.messaging.store.DialogInfo;
import app.messaging.store.FileRecord;
import app.messaging.store.MessageType;
import app.upload.task.FileType;
import db.task.DataTask;

/**
 * After the file message to resend was loaded by its event id: finds its file row and uploads the
 * file again through resendImageMessage, in the message's dialog. A voice message is re-sent as
 * VOICE; other files take their type from the file's extension (its local path, else the file
 * key). A message, file or dialog that is gone is only logged.
 */
public final class ResendFileCallback implements DataTask.ResultCallback<Object> {

    public final ConversationController controller;
    public final String dialogId;
    public final MessageType type;
    public final String eventId;
    public final String fileKey;

    public ResendFileCallback(ConversationController controller, String dialogId, MessageType type, String eventId, String fileKey) {
        this.controller = controller;
        this.dialogId = dialogId;
        this.type = type;
        this.eventId = eventId;
        this.fileKey = fileKey;
    }

    @Override
    public void onResult(Object data) {
        ChatMessage message = (ChatMessage) data;
        if (message == null) {
            Logger2.error("Messaging", "resendFile: no message with event id " + eventId);
            return;
        }
        FileRecord file = controller.statusStore.getFileByMessageRowId(message.rowId);
        if (file == null) {
            Logger2.error("Messaging", "resendFile: no file for message " + eventId);
            return;
        }
        DialogInfo dialog = controller.dialogStore.getDialog(dialogId);
        if (dialog == null) {
            dialog = controller.dialogStore.getActiveDialog();
        }
        if (dialog == null) {
            Logger2.error("Messaging", "resendFile: no dialog " + dialogId);
            return;
        }
        FileType fileType;
        if (type == MessageType.CONSUMER_VOICE) {
            fileType = FileType.VOICE;
        } else {
            String path = file.localUrl != null ? file.localUrl : fileKey;
            String extension = path == null ? "" : path.substring(path.lastIndexOf('.') + 1);
            fileType = FileType.fromExtension(extension.toLowerCase(Locale.ROOT));
        }
        controller.resendImageMessage(fileType, dialog.brandId, dialog.targetId, eventId, message.body, message.timestamp, file.fileRowId);
    }
}
