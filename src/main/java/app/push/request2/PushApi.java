package app.push.request2;

import android.content.Context;
import android.location.Location;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.beacon.BeaconRecord;
import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

/**
 * The push server's HTTP client. Every request is a JSON POST to the push server URL
 * (PushPreferences.getServerUrl) plus a /push/api/... path; replies go to the handler passed in.
 */
public final class PushApi {
    public static final String TAG = "PushApi";

    /** Requests of the push SDK: registration, updates, hits, inbox. */
    public static final AsyncHttpClient client = new AsyncHttpClient();
    /** Session statistics share the client. */
    public static final AsyncHttpClient httpClient = client;
    /** Delivery receipts share the client. */
    public static final AsyncHttpClient deliveryClient = client;

    /** Public keys the app was built with (upper-case hex), kept for the server's certificate. */
    public static final Set<String> publicKeys = new HashSet<>();

    private PushApi() {
    }

    /** Readies the client before a request: the timeout the SDK uses for its calls. */
    public static void init(Context context) {
        client.setTimeout(30_000);
        client.setMaxRetriesAndTimeout(0, 30_000);
    }

    public static void prepare(Context context) {
        init(context);
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static void saveTags(Set tags) {
        publicKeys.clear();
        if (tags != null) {
            for (Object tag : tags) {
                publicKeys.add(String.valueOf(tag));
            }
        }
    }

    /** Registers this device with the push server (deviceCreate). */
    public static void register(Context context, TextHttpResponseHandler handler) {
        post(context, "/push/api/deviceCreate", handler, () -> RequestBuilder.buildRegistrationEntity(context));
    }

    public static void registerOnServer(Context context, TextHttpResponseHandler handler) {
        register(context, handler);
    }

    /** Sends the device details that changed since the last update (deviceUpdate). */
    public static void updateDevice(Context context, TextHttpResponseHandler handler, Map<String, String> changes) {
        post(context, "/push/api/deviceUpdate", handler, () -> RequestBuilder.buildUpdateEntity(context, changes));
    }

    public static void sendDeviceInfo(Context context, TextHttpResponseHandler handler, Map<String, String> changes) {
        updateDevice(context, handler, changes);
    }

    public static void sendLocationHit(Context context, TextHttpResponseHandler handler, String locationId, Location location) {
        post(context, "/push/api/locationHit", handler, () -> RequestBuilder.buildLocationHitEntity(context, locationId, location));
    }

    public static void sendLocationExit(Context context, TextHttpResponseHandler handler, String locationId, Location location) {
        post(context, "/push/api/locationExit", handler, () -> RequestBuilder.buildLocationExitEntity(context, locationId, location));
    }

    public static void sendBeaconHit(Context context, TextHttpResponseHandler handler, BeaconRecord beacon, long timestamp) {
        post(context, "/push/api/ibeaconHit", handler, () -> RequestBuilder.buildBeaconHitEntity(context, beacon, timestamp));
    }

    public static void sendBeaconExit(Context context, TextHttpResponseHandler handler, BeaconRecord beacon, long timestamp) {
        post(context, "/push/api/ibeaconExit", handler, () -> RequestBuilder.buildBeaconExitEntity(context, beacon, timestamp));
    }

    private interface EntityBuilder {
        cz.msebera.android.httpclient.HttpEntity build() throws UnsupportedEncodingException, JSONException;
    }

    /** Build and send errors are logged only, as in the request tasks. */
    private static void post(Context context, String path, TextHttpResponseHandler handler, EntityBuilder body) {
        String url = AppUtils.appendContextAndString(context, new StringBuilder(), path);
        try {
            init(context);
            client.post(null, url, body.build(), "application/json", handler);
            Logger2.logDebug(TAG, "Sent request to: " + url);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(TAG, e.toString());
        }
    }
}
