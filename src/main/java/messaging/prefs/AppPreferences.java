package messaging.prefs;

/**
 * The messaging SDK's preferences (file "lp_shared", keys built as name$$key), under the name
 * its session, monitoring and encryption files use: the same store as {@link LpPreferences}
 * (its sharedPreferences is LpPreferences'). {@link PreferenceStore} and
 * app.core.prefs.SdkPreferences are this class under their callers' names.
 */
public class AppPreferences extends LpPreferences {

    public static volatile AppPreferences instanceAppPreferences;

    public static synchronized AppPreferences getInstance() {
        if (instanceAppPreferences == null) {
            instanceAppPreferences = new AppPreferences();
        }
        return instanceAppPreferences;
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
