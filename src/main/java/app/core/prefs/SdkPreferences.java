package app.core.prefs;

import messaging.prefs.AppPreferences;

/**
 * The messaging SDK's preferences (file "lp_shared", keys built as name$$key), under the name
 * the SDK initialization uses: the same store and members as {@link AppPreferences}.
 */
public class SdkPreferences extends AppPreferences {

    public static volatile SdkPreferences instanceSdkPreferences;

    public static synchronized SdkPreferences getInstance() {
        if (instanceSdkPreferences == null) {
            instanceSdkPreferences = new SdkPreferences();
        }
        return instanceSdkPreferences;
    }
}
