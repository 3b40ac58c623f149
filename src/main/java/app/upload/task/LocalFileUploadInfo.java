package app.upload.task;

import android.content.Context;

/**
 * Upload info for a file described by name, MIME type and timestamps.
 */
public class LocalFileUploadInfo extends FileUploadInfo {

    public String name;
    public Context context;
    public String mimeType;
    public long modifiedTime;
    public long createdTime;
    /** The brand and the conversation target of the download, and the brand's async messaging service. */
    public String brandId;
    public String targetId;
    public app.sdk.messaging.model.cache.UrlCache urlCache;
}
