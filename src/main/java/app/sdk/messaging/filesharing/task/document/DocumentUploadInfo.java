package app.sdk.messaging.filesharing.task.document;

import app.upload.task.UriUploadInfo;

/**
 * A document upload's info; a re-upload also names the stored message (eventId) and file row.
 */
public class DocumentUploadInfo extends UriUploadInfo {

    public String eventId;
    public long fileRowId = -1;
}
