package app.filesharing;

import messaging.response.TemporaryFileUrl;
import messaging.response.UrlCallback;

/**
 * Receives the signed download URL the socket generated and starts the byte transfer.
 */
public class SocketUrlCallback implements UrlCallback {

    public final BaseDownloadTask task;

    public SocketUrlCallback(BaseDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onUrl(TemporaryFileUrl url) {
        task.download(url.relativePath, url.queryParams);
    }

    @Override
    public void onError(String error) {
        task.onDownloadFailed(new Exception("failed to generate url. " + error));
    }
}
