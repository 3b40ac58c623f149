/*
 * Parses the text reply to a CSAT update into a TextResponse, logs its body, and always treats the
 * exchange as finished.
 */
package conversation.request;

import messaging.model.TextResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler for {@link CsatRequest}.
 */

public class CsatResponse extends ResponseHandler {
    /**
     * The request argument is not stored; the handler needs nothing from it.
     */
    public CsatResponse(CsatRequest request) {
    }

    @Override
    public String getMessageType() {
        return "StringResponse";
    }

    @Override
    public boolean isComplete(Object result) {
        TextResponse response = (TextResponse) result;
        Logger2.instance.debug("CsatRequest", "Got resolve response: " + response.body);
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new TextResponse(json);
    }
}
