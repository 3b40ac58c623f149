package app.filesharing;

/**
 * Told when a shared file's download ends: done, or failed with the cause.
 */
public interface DownloadListener {

    void onDownloadFailed(Throwable throwable);

    void onDownloadDone();
}
