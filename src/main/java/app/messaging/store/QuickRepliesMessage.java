package app.messaging.store;

import android.text.TextUtils;

import messaging.prefs.LpPreferences;

/**
 * The quick replies an agent (or the welcome message) offers: their JSON with the time and
 * sequence of the message that carried them. The latest ones are kept in the SDK preferences
 * (section "quick_replies_shared_preferences_key", one entry per brand) so they survive a restart.
 */
public class QuickRepliesMessage {
    public static final String PREFS_NAME = "quick_replies_shared_preferences_key";

    public final String brandId;
    public final String quickRepliesJson;
    public final long timestamp;
    public final String originatorId;
    public final int sequence;
    /** True when taken from a new incoming message, false when restored from the preferences. */
    public final boolean fromEvent;

    public QuickRepliesMessage(String brandId, String quickRepliesJson, long timestamp, String originatorId, int sequence, boolean fromEvent) {
        this.brandId = brandId;
        this.quickRepliesJson = quickRepliesJson;
        this.timestamp = timestamp;
        this.originatorId = originatorId;
        this.sequence = sequence;
        this.fromEvent = fromEvent;
    }

    /**
     * Stores these quick replies as the brand's latest.
     */
    public void save() {
        save(brandId, quickRepliesJson);
    }

    public static void save(String brandId, String quickRepliesJson) {
        LpPreferences.getInstance().putString(PREFS_NAME, brandId, quickRepliesJson);
    }

    /**
     * The welcome message's quick replies replace whatever was stored for the brand.
     */
    public static void saveWelcome(String brandId, String welcomeJson) {
        save(brandId, welcomeJson);
    }

    /**
     * The stored quick replies of the brand, or null when none are stored.
     */
    public static QuickRepliesMessage load(String brandId) {
        LpPreferences store = LpPreferences.getInstance();
        String json = LpPreferences.sharedPreferences.getString(store.buildKey(PREFS_NAME, brandId), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new QuickRepliesMessage(brandId, json, 0L, null, -1, false);
    }

    @Override
    public String toString() {
        return "QuickRepliesMessage{timestamp=" + timestamp + ", sequence=" + sequence + ", originatorId=" + originatorId
                + ", quickReplies=" + quickRepliesJson + "}";
    }
}
