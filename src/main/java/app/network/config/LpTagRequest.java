package app.network.config;

import android.text.TextUtils;

import app.core.Callback2;
import app.core.log.Logger2;
import app.message.MessageCounters;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import app.net.http.request.HttpRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks LPTag whether the brand has the auto-messages feature. The callback gets a MessageCounters
 * read the way LptagCallback reads it: pendingCount = how many retries the server asks for
 * ("maxRetries"), unreadCount = the delay before a retry in ms ("retryTimeout"), dirty = the
 * auto-messages feature is on. execute() may be called again for a retry.
 */
public class LpTagRequest {
    private static final String TAG = "LpTagRequest";
    private static final String AUTO_MESSAGES_FEATURE = "Messaging.Auto_Messages";

    /** The LPTag URL (https:// may be left out), with %1$s for the brand id. */
    public final String urlTemplate;
    public final String brandId;
    public final List<String> certificates;
    public final Callback2 callback;

    public LpTagRequest(String urlTemplate, String brandId, List<String> certificates, Callback2 callback) {
        this.urlTemplate = urlTemplate;
        this.brandId = brandId;
        this.certificates = certificates;
        this.callback = callback;
    }

    public void execute() {
        String url = urlTemplate != null ? String.format(urlTemplate, brandId) : "";
        if (url.indexOf('.') < 0) {
            // The template gives no host: no LPTag service is set up, so there are no features to
            // read (LptagCallback takes a null result as success, leaving the stored flag).
            Logger2.info(TAG, "No LPTag URL for the brand; features not read", null);
            callback.onSuccess(null);
            return;
        }
        if (!url.startsWith("http")) {
            url = "https://" + url;
        }
        Logger2.debug(TAG, "Getting lptag features: " + url);
        HttpRequest request = new GetRequest(url);
        request.timeoutMs = 30000;
        request.pinningKeys = certificates;
        request.listener = new Callback2<String, Exception>() {
            @Override
            public void onSuccess(String response) {
                MessageCounters result = new MessageCounters();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONObject retry = json.optJSONObject("retry");
                        if (retry != null) {
                            result.pendingCount = retry.optInt("maxRetries", 0);
                            result.unreadCount = retry.optInt("retryTimeout", 0);
                        }
                        JSONArray features = json.optJSONArray("features");
                        if (features != null) {
                            for (int i = 0; i < features.length(); i++) {
                                JSONObject feature = features.optJSONObject(i);
                                if (feature != null && AUTO_MESSAGES_FEATURE.equals(feature.optString("id"))) {
                                    result.dirty = feature.optBoolean("value", false);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        callback.onError(e);
                        return;
                    }
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        };
        HttpScheduler.schedule(request, 0L);
    }
}
