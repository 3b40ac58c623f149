/*
 * Handles the reply to a GetUrlRequest and reports the outcome through the request's UrlCallback.
 * A reply of message type StringResponse is rerouted by withMessageType to a GetUrlResponse, which
 * reports it as an error. The expected reply is parsed into a ConversationDataResponse whose body
 * holds the temporary URL. A socket close before any reply is also reported as an error.
 */
package conversation.request;

import android.text.TextUtils;

import messaging.response.TemporaryFileUrl;
import messaging.model.ConversationDataResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw JSON response handler for all use cases where url response is needed
 */

public class GenerateUrlResponse extends ResponseHandler {
    public final GetUrlRequest request;

    public GenerateUrlResponse(GetUrlRequest request) {
        this.request = request;
    }

    @Override
    public ResponseHandler withMessageType(String messageType) {
        GetUrlResponse handler = null;
        // Any other type, including null, keeps this handler.
        if (TextUtils.equals(messageType, "StringResponse")) {
            handler = new GetUrlResponse(this);

        }
        return (handler != null) ? handler : this;
    }

    @Override
    public void onSocketClosed() {
        // The same text, prefixed with the request id, goes both to the callback and to the log.
        String msg = request.requestId + ": Request lost (socket closed) for get url.";
        request.channel.onError(msg);
        Logger2.instance.warning("BaseGetUrlRequest", msg);
    }

    @Override
    public String getMessageType() {
        return ".ams.ms.BaseGenerateURL$Response";
    }

    @Override
    public boolean isComplete(Object rawResponse) {
        TemporaryFileUrl response = ((ConversationDataResponse) rawResponse).body;
        // A body without a relativePath is reported through onError instead of being passed to
        // onUrl.
        if (response.relativePath == null) {
            request.channel.onError("No relative path returned!!");
        } else {
            request.channel.onUrl(response);
        }
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new ConversationDataResponse(json);
    }
}
