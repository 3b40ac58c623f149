package app.sdk.messaging.model.cache;

import android.text.TextUtils;

import java.util.List;

import app.conversation.transfer.DownloadTask;
import app.socket.SocketManager;
import conversation.request.SendMessageRequest;

/**
 * The brand's async messaging service (asyncMessagingEnt) as the FileSharingManager loaded it
 * from the account: url, token and certificates. Upload infos carry it and hand it to the file
 * message's command as its direct-send path.
 */
public class UrlCache implements DownloadTask {

    public String brandId;
    public String url;
    public String token;
    public List<String> certificates;

    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }

    /** Sends the file message's request on the brand's socket. */
    @Override
    public void send(SendMessageRequest request) {
        SocketManager.getInstance().sendRequest(request);
    }
}
