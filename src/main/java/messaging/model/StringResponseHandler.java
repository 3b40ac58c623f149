/*
 * Handles a plain string-typed reply to an upload token request. It is reached through
 * UploadTokenHandler when the message type is StringResponse, and bad codes are reported to the
 * request's callback.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.log.Logger2;
import app.socket.ResponseHandler;
import app.util.misc.AppUtils;

public class StringResponseHandler extends ResponseHandler {

    public final UploadTokenHandler parent;

    @Override
    public String getMessageType() {
        return "StringResponse";
    }

    @Override
    public boolean isComplete(Object rawResponse) {
        TextResponse response = (TextResponse) rawResponse;
        String fmt = AppUtils.newBuilderWith("Received String response (").append(response.code).append(").").toString();
        Logger2.debug("GenerateUploadTokenRequest", fmt);
        boolean complete = false;
        // Codes above 201 end the request with an error; e.g. 404 calls onError and returns true,
        // while 200 or 201 return false and leave it waiting.
        if (response.code > 201) {
            Logger2.warn("GenerateUploadTokenRequest", AppUtils.newBuilderWith("Received bad response (").append(response.code).append(").").toString());
            parent.owner.callback.onError(new Exception());
            return true;
        } else {
            return complete;
        }
    }

    public StringResponseHandler(UploadTokenHandler handler) {
        this.parent = handler;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new TextResponse(json);
    }
}
