package app.sdk.messaging.network.http;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import app.conversation.data.SignedUrlParams;
import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import messaging.response.TemporaryFileUrl;
import messaging.response.UrlCallback;

/**
 * Asks the brand's async messaging service (asyncMessagingEnt) over REST for the signed URL of a
 * file of a closed conversation. The reply is either the JSON of a TemporaryFileUrl
 * ({"relativePath", "queryParams"}) or the signed URL itself.
 */
public class FileUrlRestRequest {

    public final ConversationController controller;
    public final String brandId;
    public final String conversationId;
    public final String fileName;
    public final UrlCallback callback;

    public FileUrlRestRequest(ConversationController controller, String brandId, String conversationId, String fileName, UrlCallback callback) {
        this.controller = controller;
        this.brandId = brandId;
        this.conversationId = conversationId;
        this.fileName = fileName;
        this.callback = callback;
    }

    public void execute() {
        String host = controller.accountsController.getServiceUrl(brandId, "asyncMessagingEnt");
        if (TextUtils.isEmpty(host)) {
            callback.onError("No asyncMessagingEnt url");
            return;
        }
        String url = new Uri.Builder().scheme("https").encodedAuthority(host)
                .appendEncodedPath("api/account").appendPath(brandId)
                .appendEncodedPath("conversation").appendPath(conversationId)
                .appendEncodedPath("file").appendPath(fileName)
                .appendEncodedPath("download").build().toString();
        GetRequest request = new GetRequest(url);
        request.addHeader("Authorization", "Bearer " + controller.accountsController.getToken(brandId));
        request.pinningKeys = controller.accountsController.getCertificates(brandId);
        request.listener = new Callback2<Object, Throwable>() {
            @Override
            public void onSuccess(Object body) {
                try {
                    String text = String.valueOf(body).trim();
                    TemporaryFileUrl fileUrl;
                    if (text.startsWith("{")) {
                        fileUrl = new TemporaryFileUrl(new JSONObject(text));
                    } else {
                        Uri signed = Uri.parse(text);
                        fileUrl = new TemporaryFileUrl(null);
                        fileUrl.relativePath = signed.getEncodedPath();
                        fileUrl.queryParams = new SignedUrlParams(signed);
                    }
                    callback.onUrl(fileUrl);
                } catch (Exception e) {
                    Logger2.warning("FileUrlRestRequest", "cannot read the file url", e);
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error != null ? error.getMessage() : "request failed");
            }
        };
        HttpScheduler.schedule(request, 0L);
    }
}
