package app.messaging.store;

import app.connection.state.ConnectionConfig;
import com.evdedex.infra.auth.LPAuthenticationParams;
import messaging.prefs.PreferenceStore;

/**
 * One brand's account in the live chat: its id (brandId, also the key of its stored values), how
 * the consumer signs in, its stored configuration and session values, and whether the stored
 * configuration can still be used (status; else the full connecting flow runs).
 */
public class ConnectionEntry {

    public final String brandId;
    public final String entryKey;

    public LPAuthenticationParams authParams;
    public ConnectionConfig config;

    public final PreferenceStore preferences;
    public final PreferenceStore store;

    public String csdsDomain;
    public String sessionKey;
    public String connectorId;
    public String originalConsumerId;

    public final Status status = new Status();

    public ConnectionEntry(String brandId) {
        this.brandId = brandId;
        this.entryKey = brandId;
        this.preferences = PreferenceStore.getInstance();
        this.store = this.preferences;
        this.config = new ConnectionConfig(brandId);
        // The service directory of the chat (the csds_url resource).
        this.csdsDomain = app.core.Infra.instance.context.getString(messaging.resources.StringIds.csds_url);
    }

    /** Whether the stored configuration of the account is still valid. */
    public static class Status {

        public volatile boolean valid = true;

        public boolean isValid() {
            return valid;
        }

        public void invalidate() {
            valid = false;
        }
    }
}
