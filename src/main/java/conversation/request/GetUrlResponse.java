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
    /**
     * The handler that owns the GetUrlRequest; its channel receives the error.
     */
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
        TextResponse response3 = (TextResponse) response;
        Logger2.instance.debug("BaseGetUrlRequest", "Received String response (" + response3.code + ").");
        String msg = "response code: " + response3.code + " error: " + response3.body;
        owner.request.channel.onError(msg);
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new TextResponse(json);
    }
}
