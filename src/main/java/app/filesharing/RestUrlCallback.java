package app.filesharing;

/**
 * Receives the signed download URL of a closed conversation's file over REST; same handling as
 * the socket's answer.
 */
public class RestUrlCallback extends SocketUrlCallback {

    public RestUrlCallback(BaseDownloadTask task) {
        super(task);
    }
}
