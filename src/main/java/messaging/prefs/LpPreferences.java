package messaging.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.misc.AppUtils;
import app.core.Infra;

/**
 * A android preference use to set a variable and get the variable value.
 *
 */
public class LpPreferences {

    public static volatile LpPreferences instance = null;
    public static volatile SharedPreferences preferences;
    /** The same preferences under the name some callers read. */
    public static volatile SharedPreferences sharedPreferences;


    /**
     * Rebinds the shared static preferences, so Infra.instance.context must be available before
     * the first getInstance call.
     */
    public LpPreferences() {
        preferences = Infra.instance.context.getSharedPreferences("lp_shared", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    /**
     * Uses synchronization for thread save.
     */
    public static LpPreferences getInstance() {
        // Double-checked locking. Because instance is volatile, other threads never see a partly
        // constructed object.
        if (instance == null) {
            synchronized (LpPreferences.class) {
                if (instance == null) {
                    instance = new LpPreferences();
                }
            }
        }

        return instance;
    }

    /**
     * Sets the preference with a boolean value, specified by the key
     * @param name - The section of the preference
     * @param key - The key of the preference
     * @param value - The boolean value for the key
     */
    public void putBoolean2(String name, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, and it reports no
        // failure.
        preferences.edit().putBoolean(buildKey(name,key), value).apply();
    }

    /**
     * Sets the preference with a string value, specified by the key
     * @param name - The section of the preference
     * @param key - The key of the preference
     * @param value - The string value for the key
     */
    public void putString2(String name, String key, String value) {
        preferences.edit().putString(buildKey(name,key), value).apply();
    }

    /**
     * Removes the preference specified by the key
     * @param name - The section of the preference
     * @param key - The key of the preference
     */
    public void remove2(String name, String key){
        preferences.edit().remove(buildKey(name, key)).apply();
    }

    public void putInt2(String name, String key, int value) {
        preferences.edit().putInt(buildKey(name, key), value).apply();
    }

    public void putLong2(String name, String key, long value) {
        preferences.edit().putLong(buildKey(name, key), value).apply();
    }

    /**
     * Every put and remove builds its stored key here from name, "$$" and key, so a value is
     * reached only with the same name and key pair.
     */
    public final String buildKey(String name, String key) {
        return AppUtils.concatThreeStrings(name, "$$", key);
    }

    // The same setters and key under the names other callers use.

    public String getKey(String name, String key) {
        return buildKey(name, key);
    }

    public void putBoolean(String name, String key, boolean value) {
        putBoolean2(name, key, value);
    }

    public void putString(String name, String key, String value) {
        putString2(name, key, value);
    }

    public void putInt(String name, String key, int value) {
        putInt2(name, key, value);
    }

    public void putLong(String name, String key, long value) {
        putLong2(name, key, value);
    }

    public void setLong(String name, String key, long value) {
        putLong2(name, key, value);
    }

    public void remove(String name, String key) {
        remove2(name, key);
    }

    public void setBoolean(String name, String key, boolean value) {
        putBoolean2(name, key, value);
    }

    public void setInt(String name, String key, int value) {
        putInt2(name, key, value);
    }
}
