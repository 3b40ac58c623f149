package app.connection.state;

import messaging.prefs.PreferenceStore;

import java.util.HashMap;

public class ConnectionConfig
{
    /**
     * Connection configuration values, stored in the preferences per tag
     */
    public String asyncMessagingEndpoint;
    public String tokenizerUrl;
    public String idpUrl;
    public String pusherUrl;
    public String acCdnDomain;
    public String leCdnDomain;
    public String loggosUrl;
    public String swiftUrl;
    public String msgHistUrl;
    public String acCdnVersion;
    public String leCdnVersion;
    public final String tag;

    /**
     * Whether the full connection flow is required
     */
    public boolean fullConnectionFlowRequired;
    /**
     * Whether auto messages are enabled
     */
    public boolean autoMessagesEnabled;

    /**
     * Create a configuration for connection from a custom tag
     * @param tag the tag to create the configuration from
     */
    public ConnectionConfig(final String tag){
        this.tag = tag;
        PreferenceStore preferences = PreferenceStore.getInstance();
        // Each value is read from a preference key built from the key name and this tag, so
        // configurations for different tags never share values. Missing strings read as null,
        // which keeps isConfigured false until the value has been stored.
        asyncMessagingEndpoint = PreferenceStore.sharedPreferences.getString(preferences.buildKey("asyncMessagingEnt", tag), null);
        preferences = PreferenceStore.getInstance();
        tokenizerUrl = PreferenceStore.sharedPreferences.getString(preferences.buildKey("tokenizer", tag), null);
        preferences = PreferenceStore.getInstance();
        idpUrl = PreferenceStore.sharedPreferences.getString(preferences.buildKey("idp", tag), null);
        preferences = PreferenceStore.getInstance();
        pusherUrl = PreferenceStore.sharedPreferences.getString(preferences.buildKey("pusher", tag), null);
        preferences = PreferenceStore.getInstance();
        acCdnDomain= PreferenceStore.sharedPreferences.getString(preferences.buildKey("acCdnDomain", tag), null);
        preferences = PreferenceStore.getInstance();
        leCdnDomain= PreferenceStore.sharedPreferences.getString(preferences.buildKey("leCdnDomain", tag), null);
        preferences = PreferenceStore.getInstance();
        loggosUrl= PreferenceStore.sharedPreferences.getString(preferences.buildKey("loggos", tag), null);
        preferences = PreferenceStore.getInstance();
        swiftUrl = PreferenceStore.sharedPreferences.getString(preferences.buildKey("swift", tag), null);
        preferences = PreferenceStore.getInstance();
        msgHistUrl= PreferenceStore.sharedPreferences.getString(preferences.buildKey("msgHist", tag), null);
        preferences = PreferenceStore.getInstance();
        acCdnVersion = PreferenceStore.sharedPreferences.getString(preferences.buildKey("ac_cdn_version_key", tag), null);
        preferences = PreferenceStore.getInstance();
        leCdnVersion = PreferenceStore.sharedPreferences.getString(preferences.buildKey("le_cdn_version_key", tag), null);
        preferences = PreferenceStore.getInstance();
        // Defaults to true when nothing has been stored, so the full flow runs until it is turned
        // off.
        fullConnectionFlowRequired = PreferenceStore.sharedPreferences.getBoolean(preferences.buildKey("full_connection_flow_required_key", tag), true);
        preferences = PreferenceStore.getInstance();
        // Defaults to false when nothing has been stored.
        autoMessagesEnabled = PreferenceStore.sharedPreferences.getBoolean(preferences.buildKey("auto_messages_enabled_key", tag), false);
    }

    /**
     * Are all the parameters needed for connection have been defined?
     * @return true is all connection parameters defined
     */
    public boolean isConfigured() {
        // swiftUrl and the two CDN version values are not required; a config missing only those
        // still counts as configured.
        return asyncMessagingEndpoint != null &&
               tokenizerUrl != null &&
               idpUrl != null &&
               pusherUrl != null &&
               acCdnDomain != null &&
               leCdnDomain != null &&
               loggosUrl != null &&
               msgHistUrl != null;
    }

    /**
     * Set the flag for full connection flow requirement and save it
     * @param fullConnectionFlowRequired true if the full connection flow is required
     */
    public void setFullConnectionFlowRequired(boolean fullConnectionFlowRequired) {
        this.fullConnectionFlowRequired = fullConnectionFlowRequired;
        // Stored under the same key and tag that the constructor reads, so the flag is restored in
        // the next ConnectionConfig for this tag.
        PreferenceStore.getInstance().putBoolean("full_connection_flow_required_key", this.tag, fullConnectionFlowRequired);
    }

    /**
     * Copy the value for the given key from the map to the local config parameter and save it for next time.
     * @param cloudConfig The map with the configurations
     * @param key The configuration key to update
     * @param oldValue The previous value of the configuration
     * @return true if the map contained a value different from the non-null old value
     */
    public final boolean updateConfig(final HashMap<String, String> cloudConfig, final String key, final String oldValue) {
        boolean hasChanges = false;
        // A missing key or a null value leaves both the field and the stored preference unchanged
        // and returns false.
        final String val = cloudConfig.get(key);
        if (val != null) {
            // The value is stored even when it equals the old one, and also for keys the switch
            // below does not map to a field.
            PreferenceStore.getInstance().putString(key, tag, val);
            // A first value (oldValue null) never counts as a change. Example: old "x", new "y"
            // gives true; old null, new "y" gives false.
            hasChanges = oldValue != null && !val.equals(oldValue);
            // Matches exact, case-sensitive key names; any other key updates no field.
            switch (key) {
                case "asyncMessagingEnt":
                    asyncMessagingEndpoint = val;
                    break;
                case "tokenizer":
                    tokenizerUrl = val;
                    break;
                case "idp":
                    idpUrl = val;
                    break;
                case "pusher":
                    pusherUrl = val;
                    break;
                case "acCdnDomain":
                    acCdnDomain = val;
                    break;
                case "leCdnDomain":
                    leCdnDomain = val;
                    break;
                case "loggos":
                    loggosUrl = val;
                    break;
                case "swift":
                    swiftUrl = val;
                    break;
                case "msgHist":
                    msgHistUrl = val;
                    break;
            }
        }
        return hasChanges;
    }
}
