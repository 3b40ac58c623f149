package app.socket;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.model.SequencedRequest;

/**
 * Handles the socket replies to one request (T the parsed reply, R the request). MessageReceiver
 * picks the handler by the reply's "reqId", lets it switch to another handler for the reply's
 * "type" (withMessageType), parses the whole reply JSON and drops the handler once isComplete
 * says the request is done. A socket that closes first calls onSocketClosed.
 */
public abstract class ResponseHandler<T, R extends SequencedRequest> {
    /** The request this handler answers; set when the request is sent. */
    public R request;

    /** The reply type this handler reads, e.g. "ms.UploadToken". */
    public abstract String getMessageType();

    /** Reads a reply; handlers override this or parseResponse. */
    public Object parse(JSONObject json) throws JSONException {
        return parseResponse(json);
    }

    public T parseResponse(JSONObject json) throws JSONException {
        return null;
    }

    /** Acts on a parsed reply; true when the request needs no more replies. */
    public abstract boolean isComplete(Object response);

    /** The handler for a reply of the given type: this one unless a handler says otherwise. */
    public ResponseHandler withMessageType(String messageType) {
        return this;
    }

    public void onSocketClosed() {
    }
}
