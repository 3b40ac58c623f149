/*
 * Works like the extension-based file callback, but resolves the file type by enum constant name.
 * It falls back to UNKNOWN for unrecognised names before opening the attachment through the
 * conversation fragment, using the found dialog id or the constructor id.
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
import app.util.misc.AppUtils;

public class FileActionCallbackWithType implements ResultCallback<DialogInfo> {

    public final MessagesAsListAdapter chatState;
    public final String fileId;
    public final FileRecord fileInfo;
    public final FullMessageRow messageInfo;

    public FileActionCallbackWithType(MessagesAsListAdapter chatState, String fileId, FileRecord fileInfo,
                                      FullMessageRow messageInfo) {
        this.chatState = chatState;
        this.fileId = fileId;
        this.fileInfo = fileInfo;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onResult(DialogInfo result) {
        // A null dialog result uses the id supplied at construction.
        performFileAction(result != null ? result.dialogId : fileId);
    }

    public final void performFileAction(String fileId) {
        FileType fileType;
        try {
            // valueOf needs the exact, case-sensitive constant name, so a differently cased or
            // unknown type lands in the catch and becomes UNKNOWN rather than aborting.
            fileType = FileType.valueOf(fileInfo.fileType);
        } catch (IllegalArgumentException e) {
            fileType = FileType.UNKNOWN;
            // An unknown type is logged but still delivered, so the fragment receives UNKNOWN with
            // the file's paths.
            Logger2.error("MessagesAsListAdapter", AppUtils.newBuilderWith("Unknown file sharing type: ")
                    .append(fileInfo.fileType).toString(), e);
        }

        try {
            SelectionListener listener = chatState.adapterHelper;
            // The local path, remote path, start time and row id are forwarded unchanged to
            // onAttachmentSelected.
            String filePath = fileInfo.localUrl;
            String swiftPath = fileInfo.swiftPath;
            long timestamp = messageInfo.row.startTime;
            long fileRowId = fileInfo.fileRowId;
            ((ConversationFragment) listener).onAttachmentSelected(fileType, filePath, swiftPath, timestamp, fileRowId, fileId);
        } catch (Exception ex) {
            // A failed cast or a failure inside the fragment is only logged here.
            Logger2.error("MessagesAsListAdapter", "Failed to perform file action.", ex);
        }
    }


    public void onError(Exception exception) {
        // When the lookup errors, the attachment action still runs with the constructor id.
        performFileAction(fileId);
    }
}
