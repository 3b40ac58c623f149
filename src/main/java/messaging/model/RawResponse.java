/*
 * Keeps the whole reply object unparsed, so any reply shape is accepted without a JSON error.
 */
package messaging.model;

import org.json.JSONObject;

import messaging.response.BaseResponse;
import kotlin.Unit;

public final class RawResponse extends BaseResponse<Unit> {
    public JSONObject rawBody;

    public RawResponse(JSONObject json) {
        super(json);
        this.rawBody = json;
    }
}
