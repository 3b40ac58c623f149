/*
 * Handles a StringResponse that arrives for a URL request in place of the URL payload. It is
 * created by GenerateUrlResponse.withMessageType and reaches the callback through that owner's
 * request.
 */
package conversation.request;

import messaging.model.TextResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw JSON response handler for a text response to a get url request.
 */

public class GetUrlResponse extends ResponseHandler {
    public final GenerateUrlResponse owner;

    public GetUrlResponse(GenerateUrlResponse owner) {
        this.owner = owner;
    }

    @Override
    public String getMessageType() {
        return "StringResponse";
    }

    @Override
    public boolean isComplete(Object response) {
        TextResponse textResponse = (TextResponse) response;
        Logger2.instance.debug("BaseGetUrlRequest", "Received String response (" + textResponse.code + ").");
        // Any text reply counts as a failure; its code and body are joined into the error text
        // passed to onError.
        String msg = "response code: " + textResponse.code + " error: " + textResponse.body;
        owner.request.channel.onError(msg);
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new TextResponse(json);
    }
}
