/*
 * Saves a long duration under the key "c_duration" in the preferences behind a PreferenceSource,
 * holding a lock on the underlying prefs object while it writes.
 */
package app.more.actions;

import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;

public final class CacheDurationStore {
    public final PreferenceSource storage;

    public CacheDurationStore(PreferenceSource storage) {
        this.storage = storage;
    }

    public void saveDuration(long duration) {
        // storage must really be an AppPreferences; any other PreferenceSource makes this cast
        // throw ClassCastException.
        AppPreferences preferences = (AppPreferences) storage;
        synchronized (preferences.prefs) {
            preferences.prefs.edit().putLong("c_duration", duration).apply();
        }
    }
}
