/*
 * Callback pair that receives a JSON object on success or on failure.
 */
package app.push3;

import org.json.JSONObject;

public interface JsonListener {
    void onSuccess(JSONObject json);
    void onFailure(JSONObject json);
}
