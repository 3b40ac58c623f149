/*
 * Adds a last-modified time and download URL to URI upload fields.
 */
package app.upload.task;

public class DownloadUploadInfo extends UriUploadInfo {

    public long lastModified;
    public String downloadUrl;
}
