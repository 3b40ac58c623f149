package messaging.model;

import org.json.JSONObject;

import messaging.response.BaseResponse;
import i.c_2;

public final class RawResponse extends BaseResponse<c_2> {
    public JSONObject rawBody;

    /**
     * Keeps the whole response JSON, not only its body.
     */
    public RawResponse(JSONObject json) {
        super(json);
        this.rawBody = json;
    }
}
