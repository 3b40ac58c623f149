package messaging.response;

import app.conversation.data.SignedUrlParams;
import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TemporaryFileUrl {
    public static final String TAG = "f.h.a.e.b";
    public String relativePath;
    public SignedUrlParams queryParams;

    /**
     * With null data, both fields stay null.
     */
    public TemporaryFileUrl(JSONObject data) throws JSONException {
        if (data != null) {
            // relativePath is optional and becomes "", but "queryParams" is required and throws
            // JSONException if missing.
            relativePath = data.optString("relativePath");
            queryParams = new SignedUrlParams(data.getJSONObject("queryParams"));
            // The URL signature grants access to the file, so it is not written to the log
            AppUtils.appendAndLog(AppUtils.newBuilderWith("RELATIVE_PATH:").append(relativePath).append(" TEMP_URL:")
                    .append("[hidden]").append(" EXPIRE_TIME:"), queryParams.tempUrlExpires, TAG);
        }
    }
}
