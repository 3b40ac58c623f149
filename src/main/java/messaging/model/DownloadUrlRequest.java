/*
 * Builds the request asking for a download URL for a file, identified only by its relative path;
 * the body is a fresh object, so the shared payload is not used.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadUrlRequest extends UploadUrlBaseRequest {
    public String relativePath;

    public DownloadUrlRequest(String relativePath) {
        this.relativePath = relativePath;
    }

    @Override
    public String getType() {
        return "ms.GenerateURLForDownloadFile";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("relativePath", relativePath);
        request.put("body", body);
    }
}
