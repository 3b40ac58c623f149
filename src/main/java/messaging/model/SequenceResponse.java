/*
 * Reads the sequence number from a reply body; a missing or non-integer sequence yields -1, and a
 * missing body throws JSONException.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.response.BaseResponse;

public class SequenceResponse extends BaseResponse<SequenceData> {
    public SequenceData data = new SequenceData();

    public SequenceResponse(JSONObject json) throws JSONException {
        super(json);
        JSONObject body = json.getJSONObject("body");
        if (body != null) {
            this.data.sequence = body.optInt("sequence", -1);
        }
    }
}
