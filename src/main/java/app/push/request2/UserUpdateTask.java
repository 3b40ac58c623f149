/*
 * Posts a JSON user bundle to the userUpdate endpoint. The reply goes through a
 * RetryResponseHandler to an UpdateUserResponseHandler that holds the caller's JsonListener. When
 * the context is gone or there is no data, the task clears the manager's processing flag and runs
 * the update queue, so later updates are not held up. A send that fails to build is only logged.
 */
package app.push.request2;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.push3.JsonListener;
import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

public class UserUpdateTask extends RequestTask {

    public final ConnectionManager manager;
    public JSONObject data;

    public JsonListener callback;

    public UserUpdateTask(ConnectionManager manager, Context context, JSONObject data, JsonListener callback) {
        super(manager, context);
        this.manager = manager;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void execute() {
        Context context = contextRef.get();

        if (context == null || data == null) {
            manager.processing = false;
            manager.processUpdateQueue();
            return;
        }
        TextHttpResponseHandler handler = new UpdateUserResponseHandler(callback);
        TextHttpResponseHandler retryHandler = new RetryResponseHandler(context, handler);

        JSONObject usableData = data;
        String url = AppUtils.appendContextAndString(context, new StringBuilder(), "/push/api/userUpdate");
        try {
            PushApi.prepare(context);
            // The body is built from the stored data. A null client or a build error is caught
            // below and leaves processing as it is.
            PushApi.client.post(null, url, RequestBuilder.buildUserBundleEntity(context, usableData), "application/json", retryHandler);
            Logger2.logDebug(PushApi.TAG, "Sent request to: " + url + " with data : " + usableData);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }
}
