/*
 * Base of the request builders: toJson wraps a subclass's type and body in an envelope with the
 * given id and kind req, returned as a string.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.log.Logger2;

public abstract class Request2 {
    public JSONObject payload = new JSONObject();

    public String toJson(long requestId) {
        JSONObject request = new JSONObject();
        try {
            request.put("id", requestId);
            request.put("type", getType());
            request.put("kind", "req");
            writeBody(request);
        } catch (JSONException e) {
            Logger2.logError("AbstractRequest", "JSON Exception while parsing AbstractRequest!", e);
        }
        return request.toString();
    }

    public abstract String getType();

    public abstract void writeBody(JSONObject request) throws JSONException;
}
