/*
 * Handles the server's reply to a device update. On success it copies each recognised field of the
 * submitted device data into gcmlib_pref preferences, syncs beacons from the body and releases
 * ConnectionManager so its update queue moves on. On failure, or on success with no body, it also
 * releases the manager and, while retryCount is below maxRetries, reposts retryTask on a Handler
 * after a delay from ScaleMath.shiftLeft. retryCount counts retries from both paths and nothing in
 * this class resets it, so one handler schedules at most five retries in total.
 */
package app.push.request2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.beacon.BeaconUuidSync;
import app.config2.Timeouts;
import app.push.PushConnector;
import app.push3.DeviceUtils;
import app.push3.Logger2;
import app.push3.PushPreferences;
import app.push3.ScaleMath;
import app.util.misc.AppUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Work on the parsing and retrying the request.
 */
public final class DeviceUpdateHandler extends TextHttpResponseHandler {

    /**
     * Held weakly so a pending retry or a late reply does not keep the Context alive; each
     * callback checks it and returns when it is gone.
     */
    public WeakReference<Context> contextRef;
    /**
     * Retries scheduled so far; it is both the shift input for the next delay and the count
     * compared with maxRetries.
     */
    public int retryCount = 0;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so that thread must
     * have one, and retries run on it.
     */
    public Handler handler = new Handler();
    public Runnable retryTask;
    /**
     * Base delay in milliseconds, which shiftLeft scales by retryCount.
     */
    public Long retryDelay = Timeouts.TIMEOUT_MS;
    public int maxRetries = 5;
    public ScaleMath backoff = new ScaleMath();
    /**
     * The fields that were sent; onSuccess saves only these, keyed by their server field names.
     */
    public Map<String, String> deviceData;
    private static final String TAG = "DeviceUpdateHandler";


    public DeviceUpdateHandler(Context context, Map<String, String> deviceData) {
        super();
        contextRef = new WeakReference<>(context);

        this.deviceData = deviceData;
        
        // A single Runnable is built once and posted again for each retry.
        retryTask = new QueueProcessor(this);
        
    }
    
    /**
     * The delay is computed twice, once in whole seconds for the log and once for postDelayed.
     * Both use the current retryCount, so callers increment it only after calling, as both call
     * sites do.
     */
    public final void scheduleRetry() {
        Logger2.logDebug(TAG, AppUtils.newBuilderWith("Delayed registration on : ")
                .append(backoff.shiftLeft(retryDelay, retryCount) / 1000)
                .append(" seconds.").toString());
        handler.postDelayed(retryTask, backoff.shiftLeft(retryDelay, retryCount));
    }



    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // The manager is released before the context check, so the update queue continues even if
        // the Context has been collected.
        ConnectionManager.getInstance().processing = false;
        ConnectionManager.getInstance().processUpdateQueue();

        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        Logger2.logDebug(TAG,
                AppUtils.newBuilderWithThree("Error on device update: ", responseString, ";\n")
                        .append(throwable.getMessage())
                        .toString()
               );

        // Retries only when the body does not parse as a success and the limit is not yet reached.
        // With maxRetries 5, the retries run at retryCount 0 through 4, and later failures are
        // only logged.
        if (!PushParser.parseSuccess(responseString) && retryCount < maxRetries) {
            scheduleRetry();
            retryCount++;
        }
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // if we receive a success code from the server, but the library can not read from
        // the response, retry delayed
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        // This retry counts against maxRetries and releases
        // ConnectionManager.processing, as onFailure does.
        if (responseString == null) {
            ConnectionManager.getInstance().processing = false;
            ConnectionManager.getInstance().processUpdateQueue();
            if (retryCount < maxRetries) {
                scheduleRetry();
                retryCount++;
            }
            return;
        }


        Logger2.logDebug(TAG, "Catch on device update response:" + responseString);


        // Keys not matched below are ignored. Each value goes under its own preference key, so an
        // update overwrites only the fields it carried.
        for (String key : deviceData.keySet()) {

            switch (key) {
                case "timezone":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_TIME_ZONE",
                            deviceData.get(key));
                    break;

                case "language":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_LANGUAGE",
                            deviceData.get(key));
                    break;

                // The device id uses its own editor so the inbox is told of it before apply()
                // queues the write.
                case "xp_device_id":
                    String data = deviceData.get(key);
                    SharedPreferences shared = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = shared.edit();
                    ed.putString("SHARED_SAVED_DEVICE_ID", data);

                    if ((PushConnector.instance != null) && (PushConnector.instance.inbox != null)) {
                        PushConnector.instance.inbox.accept("XPushDeviceID", data);
                    }

                    ed.apply();
                    break;

                case "user_id":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_USER_ID",
                            deviceData.get(key));
                    break;

                case "external_id":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_EXTERNAL_ID",
                            deviceData.get(key));
                    break;

                case "push_keys":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_RSA_PUBLIC_KEY",
                            deviceData.get(key));
                    break;

                case "token":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_TOKEN",
                            deviceData.get(key));
                    break;

                case "push_sender_id":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_SENDER_ID",
                            deviceData.get(key));
                    break;

                case "name":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_ANDROID_NAME",
                            deviceData.get(key));
                    break;

                case "device_id":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_ANDROID_ID",
                            deviceData.get(key));
                    break;

                case "country":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_GEOCODE",
                            deviceData.get(key));
                    break;

                case "lib_version":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_LIBRARY_NAME",
                            deviceData.get(key));
                    break;

                case "device_os":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_DEVICE_OS",
                            deviceData.get(key));
                    break;

                case "user_agent":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_USERAGENT",
                            deviceData.get(key));
                    break;

                case "device_adid":
                    // The advertising id and referrer are kept only while attributions are
                    // enabled; otherwise they are dropped without a log line.
                    if (PushPreferences.isAttributionsEnabled(context)) {
                        AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_ADID",
                                deviceData.get(key));
                    }
                    break;

                case "referrer":
                    if (PushPreferences.isAttributionsEnabled(context)) {
                        DeviceUtils.setReferrer(context, deviceData.get(key));
                    }
                    break;
                case "carrier_name":
                    // The carrier name is saved through DeviceUtils, not by a direct preference
                    // write.
                    DeviceUtils.setCarrierName(context, deviceData.get(key));
                    break;

                case "subscription":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_SUBSCRIPTION_STATUS",
                            deviceData.get(key));
                    break;

                case "bundle_version":
                    AppUtils.putStringPref(context, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_VERSION_NAME",
                            deviceData.get(key));
                    break;
            }


        }


        // Beacons are synced from the raw response text after the device fields are saved.
        BeaconUuidSync.syncBeacons(responseString, context);

        // The manager is released last, so processUpdateQueue starts the next update only after
        // this one's results are stored.
        ConnectionManager.getInstance().processing = false;
        ConnectionManager.getInstance().processUpdateQueue();
    }


}
