package conversation.request;

import messaging.response.UrlCallback;
import messaging.model.UploadUrlRequest;
import app.messaging.ConversationController;

/**
 * A request class to prepare the URL to be used to upload the conversation content to the server.
 */
public class GetUrlForUploadRequest extends GetUrlRequest {
    public String fileName;
    public int fileSize;

    /**
     * Size comes before name here; both are sent unchanged. The result reaches urlCallback through
     * the shared GetUrlRequest handler.
     */
    public GetUrlForUploadRequest(ConversationController account, String key, int size, String name, UrlCallback urlCallback) {
        super(account, key, urlCallback);

        fileSize = size;
        fileName = name;
    }

    @Override
    public String getMessage() {
        return new UploadUrlRequest(fileName, fileSize).toJson(requestId);
    }

    @Override
    public String getTag() {
        return "GetUrlForUploadRequest";
    }
}
