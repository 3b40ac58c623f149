/*
 * Runs after the file row for a resend is loaded. With no row it fails the callback and stops.
 * Otherwise it packs the row's local file and thumbnail paths with the ids it was built with into
 * a Message and queues it on the manager with arg1 2. The callback is stored in the manager's
 * callbacks under the request id sent as arg2, so the manager can find it when that request ends.
 */
package app.filesharing;

import android.os.Bundle;
import android.os.Message;

import app.core.log.Logger2;
import app.messaging.store.FileRecord;
import app.upload.task.FileType;
import db.task.DataTask;

/**
 * Continues a re-upload (resend) once the file row is loaded: queues a re-upload request (arg1 2)
 * with the row's local file and thumbnail paths, keeping the callback under the request id.
 */
public final class FileDownloadCallback implements DataTask.ResultCallback<Object> {

    public final FileSharingManager manager;
    public final String brandId;
    public final String targetId;
    public final String eventId;
    /**
     * Not used here; it is copied into the bundle as ORIGINAL_MESSAGE_TIME.
     */
    public final long originalMessageTime;
    public final long fileRowId;
    public final FileType fileType;
    public final String caption;
    public final UploadCallback callback;

    public FileDownloadCallback(FileSharingManager manager, String brandId, String targetId, String eventId, long originalMessageTime, long fileRowId, FileType fileType, String caption, UploadCallback callback) {
        this.manager = manager;
        this.brandId = brandId;
        this.targetId = targetId;
        this.eventId = eventId;
        this.originalMessageTime = originalMessageTime;
        this.fileRowId = fileRowId;
        this.fileType = fileType;
        this.caption = caption;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a FileRecord or null; any other type makes this cast throw.
        FileRecord record = (FileRecord) result;
        // A missing row fails the callback (when one was given) with "File not found", and nothing
        // is queued.
        if (record == null) {
            Logger2.warning("FileSharingManager", "reUploadFile: no file row " + fileRowId, null);
            if (callback != null) {
                callback.fail(new Exception("File not found"));
            }
            return;
        }
        Message message = Message.obtain();
        Bundle data = new Bundle();
        // arg1 tells the manager which kind of request this is; 2 is the re-upload.
        message.arg1 = 2;
        data.putString("brandId", brandId);
        data.putString("targetId", targetId);
        data.putString("EVENT_ID", eventId);
        // Both paths come straight from the row and may be null if the row has none.
        data.putString("ORIGINAL_LOCAL_URI_PATH", record.localUrl);
        data.putString("THUMBNAIL_LOCAL_URI_PATH", record.preview);
        data.putLong("ORIGINAL_MESSAGE_TIME", originalMessageTime);
        data.putLong("fileRowId", fileRowId);
        data.putString("caption", caption);
        // The type travels as its ordinal, so the receiver must map it back by position, and
        // reordering FileType's constants changes what an old number means.
        data.putInt("fileSharingType", fileType.ordinal());
        message.setData(data);
        // Takes the shared counter's current value, then bumps it, e.g. counter 7 gives arg2 7 and
        // leaves the counter at 8.
        message.arg2 = FileSharingManager.requestCounter++;
        // Stored under the same id as arg2, so the manager can find this callback when the request
        // finishes.
        manager.callbacks.put(message.arg2, callback);
        // A zero delay queues the message on the manager's thread instead of handling it inline.
        manager.sendMessageDelayed(message, 0);
    }
}
