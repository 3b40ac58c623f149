package messaging.prefs;

/**
 * The messaging SDK's preferences under the name the site-settings files use: the same store as
 * {@link LpPreferences} (getInstance(), putBoolean/putString(name, key, value)).
 */
public class Preferences extends LpPreferences {
}
