package app.filesharing;

/**
 * Told when an upload or re-upload queued on the FileSharingManager ends: the file message was
 * sent, or the upload failed with the cause.
 */
public interface UploadCallback {

    void notifyFinished();

    void fail(Throwable e);
}
