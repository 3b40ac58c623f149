/*
 * Builds the request for an upload URL from a file type and size, placed in a fresh body object.
 */
package messaging.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadUrlRequest extends UploadUrlBaseRequest {
    public String fileType;
    public int fileSize;

    public UploadUrlRequest(String fileType, int fileSize) {
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    @Override
    public String getType() {
        return "ms.GenerateURLForUploadFile";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("fileType", fileType);
        // The size is sent as a string; e.g. 2048 becomes "2048".
        body.put("fileSize", String.valueOf(fileSize));
        request.put("body", body);
    }
}
