package conversation.idp;

import android.text.TextUtils;

import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.store.ConnectionEntry;
import app.net.http.HttpScheduler;
import app.net.http.body.JsonObjectBody;
import app.net.http.request.HttpRequest;
import app.net.http.request.PostRequest;
import auth.AuthState;
import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the brand's IDP for the consumer's token (a JWT) and hands it to the callback as a String:
 * POST https://{idp}/api/account/{brandId}/signup for a consumer who signs up (SIGN_UP), .../authenticate
 * for an authenticated one (AUTH). The reply is {"jwt": "..."}; a reply without one is an error.
 */
public class IdpAuthTask {
    private static final String TAG = "IdpAuthTask";

    public final ConnectionEntry entry;
    /** The IDP host. */
    public final String idpDomain;
    public final String brandId;
    public final LPAuthenticationParams authParams;
    /** The SDK version sent with the request. */
    public final String sdkVersion;
    public final Callback2 callback;
    /** Certificate pinning keys of the IDP host. */
    public final List<String> certificates;

    public IdpAuthTask(ConnectionEntry entry, String idpDomain, String brandId, LPAuthenticationParams authParams, String sdkVersion, Callback2 callback, List<String> certificates) {
        this.entry = entry;
        this.idpDomain = idpDomain;
        this.brandId = brandId;
        this.authParams = authParams;
        this.sdkVersion = sdkVersion;
        this.callback = callback;
        this.certificates = certificates;
    }

    /** The last part of the URL: signup or authenticate. */
    public String getPath() {
        return authParams != null && authParams.authState == AuthState.AUTH ? "authenticate" : "signup";
    }

    /** The JSON body of the request. */
    public JSONObject getBody() throws JSONException {
        JSONObject body = new JSONObject();
        if (!TextUtils.isEmpty(sdkVersion)) {
            body.put("sdkVersion", sdkVersion);
        }
        return body;
    }

    public void execute() {
        String url = app.network.config.ChatHost.https(idpDomain) + String.format("/api/account/%1$s/%2$s", brandId, getPath());
        Logger2.debug(TAG, "Getting idp token: " + url);
        PostRequest request = new PostRequest(url);
        try {
            request.body = new JsonObjectBody(getBody());
        } catch (JSONException e) {
            callback.onError(e);
            return;
        }
        request.timeoutMs = 30000;
        request.pinningKeys = certificates;
        request.listener = new Callback2<String, Exception>() {
            @Override
            public void onSuccess(String response) {
                String token = null;
                if (!TextUtils.isEmpty(response)) {
                    try {
                        token = new JSONObject(response).optString("jwt", null);
                    } catch (JSONException e) {
                        callback.onError(e);
                        return;
                    }
                }
                if (TextUtils.isEmpty(token)) {
                    callback.onError(new Exception("IDP response has no token"));
                } else {
                    callback.onSuccess(token);
                }
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        };
        HttpScheduler.schedule(request, 0L);
    }
}
