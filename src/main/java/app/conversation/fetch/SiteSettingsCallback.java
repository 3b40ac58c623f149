/*
 * Parses the site-settings JSON returned for a SiteSettingsFetcherTask and writes the photo and
 * voice sharing flags to app preferences. It also stores a minimum SDK version in the brand's
 * preferences and config. It then either continues the connection through the task's result
 * handler or raises a VERSION failure when this SDK is older. A certificate error fails the step,
 * and any other request error continues without settings.
 */
package app.conversation.fetch;

import android.text.TextUtils;

import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionConfig;
import app.connection.state.ConnectionStateEvents;
import app.core.Callback2;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.store.ConnectionTimer;
import app.util.misc.AppUtils;
import messaging.prefs.Preferences;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteSettingsCallback implements Callback2<String, Exception> {
    private static final String TASK_NAME = "SiteSettingsFetcherTask";

    public final SiteSettingsFetcherTask task;

    public SiteSettingsCallback(SiteSettingsFetcherTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String response) {
        boolean gotPhotoSharingEnableValueFromSiteSettings = false;
        // A null or empty body skips everything below, including the dispatch, so the result
        // handler is not advanced for it.
        if (!TextUtils.isEmpty(response)) {
            // Cleared first so a version from an earlier response is not checked again when this
            // one omits it.
            task.minSdkVersion = null;
            try {
                task.photoSharingEnabled = true; //set to true in case it is not set in json
                JSONArray jsonArray = new JSONArray(response);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject setting = jsonArray.getJSONObject(i);
                    // Each entry must have an id; one without it throws and ends the loop, leaving
                    // the settings read so far on the task.
                    String key = setting.getString("id");

                    if (key.equalsIgnoreCase("messaging.file.sharing.enabled")) {
                        JSONObject propertyValue = setting.getJSONObject("propertyValue");
                        String enableFileSharing = propertyValue.getString("value");
                        // Only the text false, in any case, turns sharing off; any other value
                        // leaves the flag as it was.
                        if (enableFileSharing.equalsIgnoreCase("false")) {
                            task.photoSharingEnabled = false;
                            Logger2.d(TASK_NAME, "parseConfigurationData: photo sharing is disabled in SiteSettings", null);
                        }
                    } else if (key.equalsIgnoreCase("messaging.audio.sharing.enabled")) {
                        JSONObject propertyValue = setting.getJSONObject("propertyValue");
                        String enableVoiceSharing = propertyValue.getString("value");
                        if (enableVoiceSharing.equalsIgnoreCase("false")) {
                            task.voiceSharingEnabled = false;
                            Logger2.d(TASK_NAME, "parseConfigurationData: audio sharing is disabled in SiteSettings", null);
                        }
                    } else if (key.equalsIgnoreCase("messaging.android.sdk.min.version")) {
                        JSONObject propertyValue = setting.getJSONObject("propertyValue");
                        task.minSdkVersion = propertyValue.getString("value");
                        Logger2.i(TASK_NAME, "onSuccess: minSdkVersion from site-settings: " + task.minSdkVersion);
                    }
                }

                Logger2.i(TASK_NAME, "onSuccess: site settings enablePhotoSharing is: " + task.photoSharingEnabled);

                Preferences.getInstance().putBoolean("site_settings_photo_sharing_enabled_preference_key", "appLevelPreferences", task.photoSharingEnabled);
                Preferences.getInstance().putBoolean("site_settings_voice_sharing_enabled_preference_key", "appLevelPreferences", task.voiceSharingEnabled);
                gotPhotoSharingEnableValueFromSiteSettings = true;
            } catch (JSONException e) {
                // On a parse error the preferences are not written and the flag stays false,
                // though a minSdkVersion read before the error is still checked below.
                Logger2.e(TASK_NAME, "parseConfigurationData: error fetching photo sharing enabled from site settings. Use default (true)", e);
            }

            if (gotPhotoSharingEnableValueFromSiteSettings) {
                Logger2.i(TASK_NAME, "onSuccess: Got photo sharing enable value from site settings: " + task.photoSharingEnabled);
            } else {
                Logger2.e(TASK_NAME, "onSuccess: Cannot get photo sharing enable value from site settings. Use default (true)", null);
            }

            if (task.minSdkVersion != null) {
                Logger2.i(TASK_NAME, "onSuccess: Checking SDK version against version from site-settings", null);

                // The version is saved to preferences and the config before the support check, so
                // it is stored even when the connection is then refused.
                ConnectionConfig config = task.dataStore.getConfig(task.brandId);
                String minSdkVersion = task.minSdkVersion;
                if (minSdkVersion != null) {
                    Preferences.getInstance().putString("ac_cdn_version_key", task.brandId, minSdkVersion);
                    config.acCdnVersion = minSdkVersion;
                }

                // Example: SDK 5.2.1 against a minimum of 5.10 is unsupported, so the step fails
                // with VERSION and returns before the end time is stamped or the handler
                // dispatched.
                if (!isSupportedVersion(task.minSdkVersion)) {
                    String errorMessage = "Current SDK version is smaller than the one from the server (" + task.minSdkVersion + "). " +
                            "SDK will not connect. Please upgrade SDK. ";

                    ConnectionStateEvents resultHandler = task.resultHandler;
                    resultHandler.stateMachine.handleEvent(new TaskFailedEvent(resultHandler.stateName, ConnectionEventType.VERSION, new Exception(errorMessage)));
                    return;
                }
            } else {
                Logger2.e(TASK_NAME, "onSuccess: did not get min SDK version from site-settings. Ignore and continue as usual", null);
            }

            // Reached only when the version passed or was absent; the elapsed time is logged from
            // the start stamp set by the fetcher task.
            ConnectionTimer.siteEndTime = System.currentTimeMillis();
            Logger2.d("AmsConnectionAnalytics", LogCategory.LOGIN, "SiteSettingsFetcherTask: task time = " + (ConnectionTimer.siteEndTime - ConnectionTimer.siteStartTime) + " millis");
            task.resultHandler.dispatch();
        }
    }

    @Override
    public void onError(Exception exception) {
        // An unverified server certificate stops the connection with INVALID_CERTIFICATE; other
        // errors dispatch as a success, keeping whatever flag values the task already holds.
        if (exception instanceof SSLPeerUnverifiedException) {
            ConnectionStateEvents resultHandler = task.resultHandler;
            resultHandler.stateMachine.handleEvent(new TaskFailedEvent(resultHandler.stateName, ConnectionEventType.INVALID_CERTIFICATE, exception));
        } else {
            task.resultHandler.dispatch();
        }
    }

    /**
     * True when this SDK's version (Infra.sdkVersion) is at least minVersion, comparing the dotted
     * numbers one by one ("5.2.1" against "5.10" is older). A version that is not known or not
     * numeric is not held against the connection.
     */
    public static boolean isSupportedVersion(String minVersion) {
        String current = app.core.Infra.instance != null ? app.core.Infra.instance.sdkVersion : null;
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(minVersion)) {
            return true;
        }
        String[] have = current.split("\\.");
        String[] need = minVersion.split("\\.");
        try {
            for (int i = 0; i < Math.max(have.length, need.length); i++) {
                // Each part keeps only its leading digits, so 3-beta reads as 3, and a missing
                // part counts as 0, making 5.2 equal to 5.2.0; a part with no leading digit throws
                // and is treated as supported.
                int h = i < have.length ? Integer.parseInt(have[i].replaceAll("\\D.*", "")) : 0;
                int n = i < need.length ? Integer.parseInt(need[i].replaceAll("\\D.*", "")) : 0;
                if (h != n) {
                    // The first differing part decides; equal versions fall through to true.
                    return h > n;
                }
            }
        } catch (NumberFormatException e) {
            return true;
        }
        return true;
    }
}
