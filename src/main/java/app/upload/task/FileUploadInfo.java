package app.upload.task;

import app.messaging.http.FileSource;

/**
 * Fields shared by every upload source. swiftUrl and fileSource are read when the byte transfer
 * starts.
 */
public abstract class FileUploadInfo {

    public String conversationId;
    public String remoteId;
    public String sessionId;
    public FileSource fileSource = new FileSource();
    /** The file store (swift) host the bytes are put to. */
    public String swiftUrl;
}
