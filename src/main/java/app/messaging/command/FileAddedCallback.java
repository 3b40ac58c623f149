/*
 * Runs after a file message row is written and receives that row's id. An id of -1 means the row
 * was updated, not inserted, and nothing more happens. Otherwise a file record tied to the row is
 * saved, the new file row id is linked back to the message, and the owner's upload reporter gets
 * both ids.
 */
package app.messaging.command;

import android.os.Handler;
import android.os.Looper;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.store.FileRecord;
import app.messaging.store.SaveFileTask;
import app.messaging.store.FileStore;
import app.util.misc.AppUtils;

import java.util.Objects;

public final class FileAddedCallback implements db.task.DataTask.ResultCallback {
    public final SendFileCommand owner;

    @Override
    public final void onResult(Object result) {
        SendFileCommand owner = this.owner;
        Long l = (Long) result;
        Objects.requireNonNull(owner);
        if (l.longValue() == -1) {
            Logger2 logger = Logger2.logger;
            AppUtils.logCheckedTrace("SendFileCommand", "tag",
                    "onResult: message was updated on DB (and not inserted). No need to add the file to DB", "message",
                    "SendFileCommand",
                    "onResult: message was updated on DB (and not inserted). No need to add the file to DB", null);
            return;
        }
        Logger2 logger2 = Logger2.logger;
        Logger2.logDebug("SendFileCommand", "addMessageToDBAndSend,  MessagingChatMessage was added. row id: " + l + ". Adding fileMessage to db.");

        // The message row id goes last, so the file record points back to its message.
        FileRecord record = new FileRecord(owner.senderId, owner.fileId, owner.fileKey, null, l.longValue());
        FileStore fileStore = ControllerHolder.getInstance().conversationController.statusStore;
        long messageRowId = l;
        Objects.requireNonNull(fileStore);
        SaveFileTask saveFileTask = new SaveFileTask(fileStore, record, messageRowId);
        new Handler(Looper.getMainLooper());
        // load runs the save on this thread and returns the new file row id.
        long fileRowId = (Long) saveFileTask.load();

        // Set before the progress update, which reads owner.messageId. For message row 42 and file
        // row 7, the reporter receives (42, 7).
        owner.messageId = l;
        AppUtils.logWithTag(AppUtils.newBuilderWith("addMessageToDBAndSend, fileMessage was added to db. Thumbnail path: ").append(owner.senderId).append(", local file path: "), owner.fileKey, "SendFileCommand");
        // This link step blocks and finishes before progress is reported.
        owner.sessionManager.dataRepository.updateFileRowId(l, fileRowId).executeSync();
        app.upload.task.ProgressReporter progressReporter = owner.upload;
        if (progressReporter != null) {
            progressReporter.onProgressUpdate(owner.messageId, fileRowId);
        }
    }

    public FileAddedCallback(SendFileCommand fileCommand) {
        this.owner = fileCommand;
    }
}
