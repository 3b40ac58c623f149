/*
 * Turns the text reply to a close-dialog request into a callback outcome. Codes 200 through 299
 * are passed to onSuccess; any other code becomes the message of an Exception passed to onError.
 * Both paths log and end the exchange.
 */
package conversation.request;

import messaging.response.BaseResponse;
import messaging.model.TextResponse;
import app.core.log.Logger2;
import app.socket.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler for {@link CloseDialogRequest}.
 */

public class CloseDialogResponse extends ResponseHandler {
    public final CloseDialogRequest closeRequest;

    public CloseDialogResponse(CloseDialogRequest closeRequest) {
        this.closeRequest = closeRequest;
    }

    @Override
    public String getMessageType() {
        return null;
    }

    @Override
    public boolean isComplete(Object rawResponse) {
        BaseResponse response = (TextResponse) rawResponse;
        // Example: 204 counts as success, while 300 or 404 goes to the error branch.
        if (response.code >= 200 && response.code < 300) {
            Logger2.instance.debug("CloseDialogRequest", "Succeeded, close dialog response code: " + response.code);
            // The callback is read when the reply arrives, so it has to be set on the request
            // before then to be called.
            if (closeRequest.callback != null) {
                closeRequest.callback.onSuccess(response.code);
            }
        } else {
            Logger2.instance.error("CloseDialogRequest", "Error, close dialog response code: " + response.code);
            if (closeRequest.callback != null) {
                // The code itself becomes the exception message, e.g. 404 gives "404".
                closeRequest.callback.onError(new Exception(String.valueOf(response.code)));
            }
        }
        return true;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return new TextResponse(json);
    }
}
