/*
 * A Task that, when executed, passes its request to the direct-send path. With a null
 * DownloadTask, execute does nothing.
 */
package app.conversation.transfer;

import app.core.Task;
import conversation.request.SendMessageRequest;

/**
 * Hands a file message's request to its direct-send path.
 */
public class SendFileDownloadTask implements Task {
    public final DownloadTask downloadTask;
    public final SendMessageRequest request;

    public SendFileDownloadTask(DownloadTask downloadTask, SendMessageRequest request) {
        this.downloadTask = downloadTask;
        this.request = request;
    }

    @Override
    public void execute() {
        if (downloadTask != null) {
            downloadTask.send(request);
        }
    }
}
