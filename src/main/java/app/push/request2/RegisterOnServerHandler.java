/*
 * Handles the reply to a device registration request and retries registration through a
 * main-thread Handler. A reply with code 200 and an id stores that id along with device details:
 * OS version, Android id, brand, SIM operator, time zone, app version, library name and language.
 * It also clears the saved advertising id, user agent and external id, then switches the shared
 * ConnectionManager on and runs its pending requests. A reply without an id can move the client to
 * a new server domain and retry. Unsuccessful failures retry until retryCount reaches maxRetries.
 */
package app.push.request2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.beacon.BeaconUuidSync;
import app.config2.Timeouts;
import app.push3.DeviceUtils;
import app.push3.Logger2;
import app.push3.PushPreferences;
import app.push3.ScaleMath;
import app.util.misc.AppUtils;

public final class RegisterOnServerHandler extends TextHttpResponseHandler {

    private static final String TAG = "RegisterOnServerHandler";

    public ScaleMath scaleMath;
    public Long delayMillis;
    /**
     * Retries after unsuccessful failure replies stop once retryCount reaches this cap of 5.
     */
    public int maxRetries;
    public Handler handler;
    public Runnable retryRunnable;
    /**
     * Raised only in onFailure, after the retry is scheduled, so the first retry's delay is
     * computed with 0.
     */
    public int retryCount;
    public WeakReference<Context> contextRef;

    public RegisterOnServerHandler(Context context) {
        delayMillis = Timeouts.TIMEOUT_MS;
        contextRef = new WeakReference<>(context);
        retryCount = 0;
        maxRetries = 5;
        handler = new Handler(Looper.getMainLooper());
        scaleMath = new ScaleMath();
        // The runnable holds this handler and registers again with it, so each retry's reply comes
        // back to this same object and its counters.
        retryRunnable = new RegisterRetryRunnable(this);
    }

    /**
     * The delay is scaleMath.shiftLeft of delayMillis and retryCount. It is computed once for the
     * log, shown in seconds, and again with the same inputs for postDelayed.
     */
    public final void scheduleRetry() {
        Logger2.logDebug(
                TAG,
                AppUtils.newBuilderWith("Delayed registration on : ").append((scaleMath.shiftLeft(delayMillis, retryCount))/1000L).append(" seconds.").toString());
        handler.postDelayed(retryRunnable, scaleMath.shiftLeft(delayMillis, retryCount));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        Context localContext = contextRef.get();
        // With the context gone, nothing is logged or retried.
        if (localContext == null) return;
        Logger2.logDebug(
                TAG,
                AppUtils.newBuilderWithThree("Could not register device on Server:", responseString, ";\n").append(throwable.getMessage())
                        .toString());
        // A null body retries without checking or raising retryCount.
        if (responseString == null) {
            scheduleRetry();
            return;
        }
        String errorText = responseString;
        boolean isSuccess = PushParser.parseSuccess(errorText);
        // Only a body whose success field is not true is handled; a true one ends with no retry
        // and no change. Example: on the sixth unsuccessful reply retryCount is already 5, so the
        // stored device id is cleared instead of retrying.
        if (!isSuccess) {
            if (retryCount < maxRetries) {
                scheduleRetry();
                retryCount++;
            } else {
                PushPreferences.setServerDeviceId(localContext, "");
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        Context context = contextRef.get();
        if (context == null) return;
        // A null body on success also retries without touching retryCount.
        if (content == null) {
            scheduleRetry();
            return;
        }
        Logger2.logDebug(TAG, "Caught response:" + content);
        //parse device id, only present for code 200
        String deviceID;
        try {
            JSONObject obj = new JSONObject(content);
            // Only code 200 yields an id. Any other code, a missing code or invalid JSON leaves
            // deviceID null, which leads to the domain check and to the stored id being cleared
            // below.
            if (obj.getInt("code") == 200) {
                deviceID = obj.getString("id");
            } else {
                deviceID = null;
            }
        } catch (JSONException | NullPointerException e) {
            Logger2.logDebug(PushParser.TAG, e.toString());
            deviceID = null;
        }
        //parse Key
        String deviceKey;
        try {
            // The key defaults to an empty string, so deviceKey is never null. The store below
            // therefore runs whenever preferences are valid and may write an empty key.
            deviceKey = new JSONObject(content).optString("key", "");
        } catch (JSONException | NullPointerException e) {
            Logger2.logException(PushParser.TAG, e);
            deviceKey = "";
        }
        if (deviceID == null) {
            //parse Domain
            String serverDomain;
            try {
                serverDomain = new JSONObject(content).optString("domain");
            } catch (JSONException | NullPointerException e) {
                Logger2.logException(PushParser.TAG, e);
                serverDomain = null;
            }
            // A non-empty domain that differs from the stored server URL, ignoring case, replaces
            // it and schedules a retry. The same domain does not retry.
            if (serverDomain != null && !serverDomain.isEmpty()
                    && !PushPreferences.getServerUrl(context).equalsIgnoreCase(serverDomain)) {
                PushPreferences.setServerUrl(serverDomain, context);
                scheduleRetry();
            }
        }
        //store Key if Preference valid
        if (deviceKey != null) {
            if (PushPreferences.isValid(context)) {
                AppUtils.putStringPref(context,
                        "gcmlib_pref",
                        Context.MODE_PRIVATE, "SHARED_PROPERTY_DEVICE_KEY",
                        deviceKey);
            }
        }
        //syncBeacons
        BeaconUuidSync.syncBeacons(content, context);

        // All the writes below go to the gcmlib_pref file in private mode.
        if (deviceID != null) {
            Logger2.logDebug(TAG, "Registered on server with id: " + deviceID);
            PushPreferences.setServerDeviceId(context, deviceID);
            String osVersion = Build.VERSION.RELEASE;
            SharedPreferences prefs = context.getSharedPreferences(
                    "gcmlib_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SHARED_SAVED_DEVICE_OS", osVersion);
            editor.apply();
            String uuid = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            AppUtils.putStringPref(context,
                    "gcmlib_pref",
                    Context.MODE_PRIVATE, "SHARED_SAVED_ANDROID_ID",
                    uuid);
            AppUtils.putStringPref(context,
                    "gcmlib_pref",
                    Context.MODE_PRIVATE,  "SHARED_SAVED_ANDROID_NAME",
                    Build.BRAND);

            //get SIM operator name and store it
            DeviceUtils.setSimOperator(context, ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName());


            //getTimezone and store it
            String timezone = DeviceUtils.getTimeZone();
            SharedPreferences prefsTime = context.getSharedPreferences(
                    "gcmlib_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTime = prefsTime.edit();
            editorTime.putString("SHARED_SAVED_TIME_ZONE", timezone);
            editorTime.apply();

            //getAppVersion and store it
            PackageManager pm = context.getPackageManager();
            // version stays null when there is no PackageManager, and becomes none when the
            // package lookup fails. Otherwise it is versionName and versionCode joined by a space,
            // such as 2.1 21.
            String version = null;
            if (pm != null) {
                version = "none";
                PackageInfo pi = null;
                try {
                    pi = pm.getPackageInfo(context.getPackageName(), 0);
                    version = pi.versionName + " " + pi.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            AppUtils.putStringPref(context,
                    "gcmlib_pref",
                    Context.MODE_PRIVATE, "SHARED_SAVED_VERSION_NAME",
                    version);

            //set library name
            SharedPreferences prefsLib = context.getSharedPreferences(
                    "gcmlib_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLib = prefsLib.edit();
            editorLib.putString("SHARED_SAVED_LIBRARY_NAME", "a-03112021");
            editorLib.apply();

            //set Language
            AppUtils.putStringPref(context,
                    "gcmlib_pref",
                    Context.MODE_PRIVATE,"SHARED_SAVED_LANGUAGE",
                    Locale.getDefault().getLanguage());

            //reset advertising id
            AppUtils.putStringPref(context,
                    "gcmlib_pref",
                    Context.MODE_PRIVATE,"SHARED_SAVED_ADID",
                    "");

            DeviceUtils.setAdId(context, "");

            //reset user agent
            final SharedPreferences prefsUa = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editorUa = prefsUa.edit();
            editorUa.putString("SHARED_SAVED_USERAGENT", "");
            editorUa.apply();

            //reset previously synched external id
            final SharedPreferences prefsExtId = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editorExtId = prefsExtId.edit();
            editorExtId.putString("SHARED_SAVED_EXTERNAL_ID", "");
            editorExtId.apply();

            //sync data to server
            ConnectionManager manager = ConnectionManager.getInstance();
            manager.active = true;
            manager.processPendingRequests();

        } else {
            Logger2.logDebug(TAG, "Could not register device on Server");
            PushPreferences.setServerDeviceId(context, "");
        }
    }

}
