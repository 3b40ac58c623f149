package app.filesharing;

/**
 * The download whose file was stored; DownloadCompleteCallback completes it.
 */
public class FileConversation {

    public final BaseDownloadTask downloadTask;

    public FileConversation(BaseDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }
}
