/*
 * Parses an upload token reply, reading both tokens from body.token. The type is read only so that
 * its absence fails the parse, and any missing key throws JSONException.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.response.BaseResponse;

public class UploadTokenResponse extends BaseResponse<UploadToken> {
    public UploadToken token = new UploadToken();

    public UploadTokenResponse(JSONObject json) throws JSONException {
        super(json);
        JSONObject tokenJson = json.getJSONObject("body").getJSONObject("token");
        tokenJson.getString("type");
        this.token.readOtk = tokenJson.getString("readOtk");
        this.token.writeOtk = tokenJson.getString("writeOtk");
    }
}
