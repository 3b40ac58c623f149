/*
 * Parses a user profile reply by handing its whole body object to Participant; a missing body
 * throws JSONException.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.response.BaseResponse;
import app.conversation.data.Participant;

public class UserProfileResponse extends BaseResponse<Participant> {
    public Participant profile;

    public UserProfileResponse(JSONObject json) throws JSONException {
        super(json);
        JSONObject bodyJson = json.getJSONObject("body");
        JSONObject profileJson = bodyJson;
        this.profile = new Participant(profileJson);
    }
}
