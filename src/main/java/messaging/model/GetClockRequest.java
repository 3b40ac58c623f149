/*
 * Builds the clock query request; its body is always an empty JSON object.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GetClockRequest extends Request2 {
    @Override
    public String getType() {
        return "GetClock";
    }

    @Override
    public void writeBody(JSONObject jsonObject) throws JSONException {
        jsonObject.put("body", new JSONObject());
    }
}
