/*
 * Parses a reply whose body object describes a temporary file URL, handed whole to
 * TemporaryFileUrl; a missing body throws JSONException.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.response.BaseResponse;
import messaging.response.TemporaryFileUrl;

public class ConversationDataResponse extends BaseResponse<TemporaryFileUrl> {
    public TemporaryFileUrl body;

    public ConversationDataResponse(JSONObject json) throws JSONException {
        super(json);
        this.body = new TemporaryFileUrl(json.getJSONObject("body"));
    }
}
