/*
 * Reads a plain string body from a response object, after the base class has read the status code.
 * toString yields that body.
 */
package messaging.model;

import messaging.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class TextResponse extends BaseResponse<String> {

    public String body;

    public TextResponse(JSONObject data) throws JSONException {
        super(data);
        // getString throws if body is missing.
        body = data.getString("body");
    }

    @Override
    public String toString() {
        return body;
    }
}
