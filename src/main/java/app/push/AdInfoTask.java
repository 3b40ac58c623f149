/*
 * Looks up the advertising ID on a background thread, then on the main thread stores it and the
 * default browser user agent in the "gcmlib_pref" preferences and queues a request through
 * ConnectionManager. doInBackground hands onPostExecute a one-element array whose entry is empty
 * when no ID was obtained. The activity reference held here only supplies a context for the
 * lookup; the storing step reads its context from PushConnector.instance instead. If
 * PushConnector.instance or its context is gone when the task finishes, nothing is stored and no
 * request is queued.
 */
package app.push;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.push.request2.ConnectionManager;
import app.push3.Logger2;
import app.push3.PushPreferences;

import java.lang.ref.WeakReference;

// Get AdID and UserAgent on background thread & store on SharedPreferences
public class AdInfoTask extends AsyncTask<Void, Void,String[]> {

    /**
     * Held weakly, so it does not keep the activity from being collected; if it has been collected
     * before doInBackground runs, the ad ID lookup is skipped and an empty result is returned.
     */
    public final WeakReference activityRef;

    public AdInfoTask(PushConnector pushConnector, WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public String[] doInBackground(Void...params) {
        // Check available from Google Play
        String adId = "";
        Context context;
        // The array always has one element, and index 0 stays "" unless every step of the lookup
        // below succeeds.
        String[] results = {adId};
        if (activityRef.get() != null) {
            context = ((Activity) activityRef.get()).getApplicationContext();
            try {
                if (PushPreferences.isAttributionsEnabled(context)) {
                    int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                    // The ID is only read when attributions are enabled and Play services reports
                    // SUCCESS for the required version; any other status leaves results[0] empty.
                    if (GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 12451000) == ConnectionResult.SUCCESS) {
                        // getAdvertisingIdInfo blocks and must not run on the main thread, which
                        // is why this lookup lives in doInBackground.
                        adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                        // Trimmed, so an ID of only whitespace becomes "" and is not stored by
                        // onPostExecute.
                        results[0] = adId.trim();
                    }
                }
            } catch (Exception e) {
                // Any failure in the preference check or the lookup lands here and leaves
                // results[0] as "".
                Logger2.logDebug(PushConnector.logTag, "Error retrieving Ad ID and User Agent: " + e.getMessage());
            }
        }
        return results;

    }

    @Override
    public void onPostExecute(String[] results) {
        try {
            // The whole chain must be non-null; the ad ID is then written only when results[0] is
            // non-empty.
            if (PushConnector.instance != null && PushConnector.instance
                    .contextRef != null && PushConnector.instance
                    .contextRef.get() != null) {
                /// Ad ID
                if (results[0].length() != 0) {
                    String adId = results[0];
                    Context context = PushConnector.instance.contextRef.get();
                    // apply() commits to disk asynchronously, but the in-memory preferences show
                    // the new value at once.
                    if (PushPreferences.isValid(context)) {
                        SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString("SHARED_ADID", adId);
                        edit.apply();
                    }
                }
                /// User Agent
                String userAgent = "";
                Context context = PushConnector.instance.contextRef.get();
                try {
                    // If getDefaultUserAgent throws, a WebView is created to read its user agent
                    // instead; if that also throws, the value stays empty and is not stored.
                    // Creating a WebView needs the main thread, which onPostExecute runs on.
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    try {
                        WebView webView = new WebView(context);
                        WebSettings webSettings = webView.getSettings();
                        userAgent = webSettings.getUserAgentString();
                    } catch (Exception ex) {
                        userAgent = "";
                    }
                }

                if (userAgent.length() != 0) {
                    Context context1 = PushConnector.instance.contextRef.get();
                    if (PushPreferences.isValid(context1)) {
                        SharedPreferences prefs = context1.getSharedPreferences("gcmlib_pref", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString("SHARED_USERAGENT", userAgent);
                        edit.apply();
                    }
                }

                // Queued whenever the connector context exists, even if neither value was stored.
                ConnectionManager.getInstance().addRequest(PushConnector.instance.contextRef.get());

                // Only the log text differs between the two branches; both reach the request
                // above.
                if (PushPreferences.isAttributionsEnabled(PushConnector.instance.contextRef.get())) {
                    Logger2.logDebug(PushConnector.logTag, "Attributions checks complete");
                } else {
                    Logger2.logDebug(PushConnector.logTag, "User Agent check complete");
                }
            }
        } catch (Exception e) {
        }
    }

}
