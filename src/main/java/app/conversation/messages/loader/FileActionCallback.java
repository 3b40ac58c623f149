/*
 * A dialog-lookup callback that opens a file attachment through the conversation fragment. It uses
 * the found dialog id, or the id given at construction when the lookup returns null or fails. The
 * file type is resolved from the lowercased extension stored on the file record.
 */
package app.conversation.messages.loader;

import db.task.DataTask.ResultCallback;
import app.feedback.ui.ConversationFragment;
import chat.contract.SelectionListener;
import app.core.log.Logger2;
import app.messaging.store.DialogInfo;
import app.messaging.store.FileRecord;
import app.messaging.store.FullMessageRow;
import app.upload.task.FileType;

public class FileActionCallback implements ResultCallback<DialogInfo> {

    public final MessagesAsListAdapter chatState;
    public final String fileId;
    public final FileRecord fileInfo;
    public final FullMessageRow messageInfo;

    public FileActionCallback(MessagesAsListAdapter chatState, String fileId, FileRecord fileInfo,
                              FullMessageRow messageInfo) {
        this.chatState = chatState;
        this.fileId = fileId;
        this.fileInfo = fileInfo;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onResult(DialogInfo result) {
        // A null result falls back to the id given at construction; ChatMessageClickListener
        // passes the row's dialog id there.
        performFileAction(result != null ? result.dialogId : fileId);
    }

    public final void performFileAction(String fileId) {
        try {
            // Lowercasing lets FileType.fromExtension match regardless of the stored casing. A
            // null file type throws here and ends in the catch below.
            String extension = fileInfo.fileType.toLowerCase();
            SelectionListener listener = chatState.adapterHelper;
            FileType fileType = FileType.fromExtension(extension);
            String localUrl = fileInfo.localUrl;
            String swiftPath = fileInfo.swiftPath;
            long timestamp = messageInfo.row.startTime;
            long fileRowId = fileInfo.fileRowId;
            ((ConversationFragment) listener).onAttachmentSelected(fileType, localUrl, swiftPath, timestamp, fileRowId, fileId);
        } catch (Exception ex) {
            // Every failure in building or delivering the action is only logged, and no error
            // reaches the caller.
            Logger2.error("MessagesAsListAdapter", "Failed to perform file action.", ex);
        }
    }


    public void onError(Exception exception) {
        // A failed lookup still opens the attachment, using the constructor id in place of a
        // dialog id.
        performFileAction(fileId);
    }
}
