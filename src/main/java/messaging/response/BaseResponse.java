/*
 * Base of parsed responses; it stores the status code, which defaults to 200 when the key is
 * absent.
 */
package messaging.response;

import org.json.JSONObject;

public abstract class BaseResponse<T> {
    public int code;

    public BaseResponse(JSONObject data) {
        // With null data, code stays 0.
        if (data == null) {
            return;
        }
        code = data.optInt("code", 200);
    }
}
