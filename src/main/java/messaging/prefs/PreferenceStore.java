package messaging.prefs;

/**
 * The messaging SDK's preferences (file "lp_shared", keys built as name$$key), under the name
 * its connection, TTR and monitoring files use: the same store and members as {@link AppPreferences}.
 */
public class PreferenceStore extends AppPreferences {

    public static volatile PreferenceStore instancePreferenceStore;

    public static synchronized PreferenceStore getInstance() {
        if (instancePreferenceStore == null) {
            instancePreferenceStore = new PreferenceStore();
        }
        return instancePreferenceStore;
    }
}
