/*
 * Adapts responses to a user update into JsonListener calls. Each body, success or failure, is
 * logged and parsed as JSON. If parsing fails, the listener gets an empty JSONObject instead.
 */
package app.push.request2;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

import app.push3.JsonListener;
import app.push3.Logger2;

public class UpdateUserResponseHandler extends LoggingResponseHandler {

    public JsonListener callback;

    public UpdateUserResponseHandler(JsonListener callback) {
        super("Update user response", "Failed to update user");
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {

        // A null body becomes "", which keeps logging non-null. Parsing "" throws JSONException,
        // so the failure callback then receives an empty object.
        if (responseBody == null) {
            responseBody = "";
        }

        Logger2.logDebug("Update user response", responseBody);

        // The callback is optional; with none set, the response is only logged.
        if (callback != null) {
            try {
                callback.onFailure(new JSONObject(responseBody));
            } catch (JSONException e) {
                callback.onFailure(new JSONObject());
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {

        // Same rule as the failure path: a null or unparsable body gives the listener an empty
        // object.
        if (responseBody == null) {
            responseBody = "";
        }

        Logger2.logDebug("Update user response", responseBody);

        if (callback != null) {
            try {
                callback.onSuccess(new JSONObject(responseBody));
            } catch (JSONException e) {
                callback.onSuccess(new JSONObject());
            }
        }
    }
}
