/*
 * Builds a user profile query. Unlike the other requests here, body is the bare user id string
 * rather than an object.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserProfileRequest extends Request2 {
    public String userId;

    public GetUserProfileRequest(String userId) {
        this.userId = userId;
    }

    @Override
    public String getType() {
        return "userprofile.GetUserProfile";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        JSONObject target = request;
        target.put("body", this.userId);
    }
}
