/*
 * execute builds the directory URL from domain and brandId, schedules one GET through
 * HttpScheduler and converts the reply in its own listener. Every path through that listener ends
 * in a single call to the callback: onSuccess with the map, or onError with the cause.
 */
package app.network.config;

import android.text.TextUtils;

import app.core.Callback2;
import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import app.net.http.request.HttpRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the brand's CSDS (service directory) for the hosts of its services and hands the callback
 * a map of service name to host, e.g. "asyncMessagingEnt" -> the messaging host.
 */
public class CsdsRequest {
    private static final String TAG = "CsdsRequest";

    public final String domain;
    public final String brandId;
    public final List<String> certificates;
    public final Callback2<HashMap<String, String>, Exception> callback;

    public CsdsRequest(String domain, String brandId, List<String> certificates, Callback2<HashMap<String, String>, Exception> callback) {
        this.domain = domain;
        this.brandId = brandId;
        this.certificates = certificates;
        this.callback = callback;
    }

    public void execute() {
        final String url = ChatHost.https(domain) + String.format("/csdr/account/%1$s/service/baseURI.json?version=1.0", brandId);
        Logger2.debug(TAG, "Getting csds url: " + url);
        HttpRequest request = new GetRequest(url);
        request.timeoutMs = 30000;
        request.pinningKeys = certificates;
        request.listener = new Callback2<String, Exception>() {
            @Override
            public void onSuccess(String response) {
                if (TextUtils.isEmpty(response)) {
                    callback.onError(new Exception("CSDS response: csdsString is empty. url = " + url));
                    return;
                }
                try {
                    // A reply that is not a JSON object throws JSONException into the catch. A
                    // missing or non-array baseURIs gives null, which leads to the brand not found
                    // error.
                    JSONArray baseUris = new JSONObject(response).optJSONArray("baseURIs");
                    if (baseUris == null || baseUris.length() == 0) {
                        callback.onError(new Exception("CSDS response: Brand not found. url = " + url));
                        return;
                    }
                    HashMap<String, String> services = new HashMap<>(baseUris.length());
                    for (int i = 0; i < baseUris.length(); i++) {
                        JSONObject entry = baseUris.optJSONObject(i);
                        if (entry != null) {
                            // Non-object entries are skipped. A repeated service name keeps the
                            // last baseURI, since HashMap.put overwrites.
                            services.put(entry.optString("service"), entry.optString("baseURI"));
                        }
                    }
                    // If every entry was skipped, the map is empty but still goes to onSuccess.
                    callback.onSuccess(services);
                } catch (JSONException e) {
                    callback.onError(e);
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
