package messaging.prefs;

import android.content.SharedPreferences;

/**
 * The messaging SDK's preferences (file "lp_shared", keys built as name$$key), under the name
 * its connection, TTR and monitoring files use: the same store as {@link LpPreferences}.
 */
public class PreferenceStore extends LpPreferences {

    public static volatile PreferenceStore instancePreferenceStore;

    /** The same SharedPreferences as {@link LpPreferences#preferences}. */
    public static volatile SharedPreferences sharedPreferences;

    public PreferenceStore() {
        super();
        sharedPreferences = preferences;
    }

    public static PreferenceStore getInstance() {
        if (instancePreferenceStore == null) {
            synchronized (PreferenceStore.class) {
                if (instancePreferenceStore == null) {
                    instancePreferenceStore = new PreferenceStore();
                }
            }
        }
        return instancePreferenceStore;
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
