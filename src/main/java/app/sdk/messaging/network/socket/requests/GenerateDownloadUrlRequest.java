package app.sdk.messaging.network.socket.requests;

import app.messaging.ConversationController;
import conversation.request.GetUrlForDownloadRequest;
import messaging.response.UrlCallback;

/**
 * The FileSharingManager's name for GetUrlForDownloadRequest: asks the brand's socket for a signed
 * URL of the file at relativePath.
 */
public class GenerateDownloadUrlRequest extends GetUrlForDownloadRequest {

    public GenerateDownloadUrlRequest(ConversationController controller, String brandId, String relativePath, UrlCallback callback) {
        super(controller, brandId, relativePath, callback);
    }
}
