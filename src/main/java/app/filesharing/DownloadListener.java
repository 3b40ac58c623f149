package app.filesharing;

/**
 * Told when a shared file's download ends: done, or failed with the cause.
 */
public interface DownloadListener {

    void onDownloadFailed(Throwable throwable);

    void onDownloadDone();

    /** Called as the finished download drops its listener: the download is done. */
    default void unregister() {
        onDownloadDone();
    }
}
