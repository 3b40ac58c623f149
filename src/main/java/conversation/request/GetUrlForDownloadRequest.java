package conversation.request;

import messaging.response.UrlCallback;
import messaging.model.DownloadUrlRequest;
import app.messaging.ConversationController;

/**
 * A request class to get the URL from the server to be used to download content from it.
 */
public class GetUrlForDownloadRequest extends GetUrlRequest {

    public String fileId;

    /**
     * The url argument is stored as fileId and is the only value sent in the download request.
     */
    public GetUrlForDownloadRequest(ConversationController account, String key, String url, UrlCallback urlCallback) {
        super(account, key, urlCallback);

        fileId = url;
    }

    @Override
    public String getMessage() {
        return new DownloadUrlRequest(fileId).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "GetUrlForDownloadRequest";
    }
}
