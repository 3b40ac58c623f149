/*
 * Parses a clock reply, copying the long currentTime from its body into clock; a missing body or
 * field throws JSONException.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.response.BaseResponse;

public class ClockResponse extends BaseResponse<ClockData> {
    public ClockData clock = new ClockData();

    public ClockResponse(JSONObject json) throws JSONException {
        super(json);
        JSONObject bodyJson = json.getJSONObject("body");
        JSONObject clockJson = bodyJson;
        this.clock.currentTime = clockJson.getLong("currentTime");
    }
}
