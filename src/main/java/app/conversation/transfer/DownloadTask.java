package app.conversation.transfer;

import conversation.request.SendMessageRequest;

/**
 * A path that sends a file message's request directly (instead of the socket publish), used by
 * SendFileCommand when its useDirectSend flag is set.
 */
public interface DownloadTask {
    void send(SendMessageRequest request);
}
