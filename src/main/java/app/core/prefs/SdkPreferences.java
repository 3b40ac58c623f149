package app.core.prefs;

import messaging.prefs.LpPreferences;

import android.content.SharedPreferences;

/**
 * The messaging SDK's preferences (file "lp_shared", keys built as name$$key), under the name
 * the SDK initialization uses: the same store as {@link LpPreferences}.
 */
public class SdkPreferences extends LpPreferences {

    public static volatile SdkPreferences instanceSdkPreferences;

    /** The same SharedPreferences as {@link LpPreferences#preferences}. */
    public static volatile SharedPreferences sharedPreferences;

    public SdkPreferences() {
        super();
        sharedPreferences = preferences;
    }

    public static SdkPreferences getInstance() {
        if (instanceSdkPreferences == null) {
            synchronized (SdkPreferences.class) {
                if (instanceSdkPreferences == null) {
                    instanceSdkPreferences = new SdkPreferences();
                }
            }
        }
        return instanceSdkPreferences;
    }

    public void putString(String name, String key, String value) {
        putString2(name, key, value);
    }

    public void putLong(String name, String key, long value) {
        putLong2(name, key, value);
    }

    public void setLong(String name, String key, long value) {
        putLong2(name, key, value);
    }

    public void putBoolean(String name, String key, boolean value) {
        putBoolean2(name, key, value);
    }

    public void putInt(String name, String key, int value) {
        putInt2(name, key, value);
    }

    public final String getKey(String name, String key) {
        return buildKey(name, key);
    }

    public void put(String name, String key, String value) {
        putString2(name, key, value);
    }
}
