/*
 * Keeps per-brand monitoring parameters and service domains in memory, backed by preference
 * entries keyed by name and brand id. The constructor loads each value from preferences and writes
 * several of them back straight away. updateCsdsDomains takes a fresh map of service domains and
 * stores each received one through updateDomain. It then stamps the update time and reports
 * whether any previously known domain changed. Visitor id changes go through setVisitorId, so the
 * field and its stored entry are set together.
 */
package f.h.runtime.params;

import android.content.Context;
import android.content.res.Resources;

import app.util.misc.AppUtils;

import app.core.log.Logger;

import messaging.prefs.PreferenceStore;

import messaging.resources.StringIds;

import f.h.runtime.SdkGlobals;

import java.util.HashMap;

public class MonitoringParamsCache {
    public final String brandId;
    public String appInstallId;
    public String connectorId;
    public String sessionId;
    public String visitorId;
    public String acCdnDomain;
    public String loggosDomain;
    /**
     * Milliseconds since the epoch of the last domain update; 0 when none was stored.
     */
    public long lastCsdsUpdate;
    public String idpDomain;
    public String smtDomain;

    public MonitoringParamsCache(String brandId) {
        this.brandId = brandId;
        // Each value is read from PreferenceStore.preferences under the key prefs.buildKey makes
        // from the name and brand id; a missing entry gives null, or 0 and false for the number
        // and flag.
        PreferenceStore prefs = PreferenceStore.getInstance();
        smtDomain = PreferenceStore.preferences.getString(prefs.buildKey("smt", brandId), null);
        prefs = PreferenceStore.getInstance();
        loggosDomain = PreferenceStore.preferences.getString(prefs.buildKey("loggos", brandId), null);
        prefs = PreferenceStore.getInstance();
        idpDomain = PreferenceStore.preferences.getString(prefs.buildKey("idp", brandId), null);
        prefs = PreferenceStore.getInstance();
        acCdnDomain = PreferenceStore.preferences.getString(prefs.buildKey("acCdnDomain", brandId), null);
        prefs = PreferenceStore.getInstance();
        lastCsdsUpdate = PreferenceStore.preferences.getLong(prefs.buildKey("lastCsdsUpdateTimestampKey", brandId), 0L);
        // The loaded value, default included, is written back under the same name and brand id.
        PreferenceStore.getInstance().putLong("lastCsdsUpdateTimestampKey", this.brandId, this.lastCsdsUpdate);
        prefs = PreferenceStore.getInstance();
        sessionId = PreferenceStore.preferences.getString(prefs.buildKey("sessionIdKey", brandId), null);
        PreferenceStore.getInstance().putString("sessionIdKey", brandId, sessionId);
        prefs = PreferenceStore.getInstance();
        // Goes through setVisitorId, which also writes the value back to preferences.
        setVisitorId(PreferenceStore.preferences.getString(prefs.buildKey("visitorIdKey", brandId), null));
        prefs = PreferenceStore.getInstance();
        connectorId = PreferenceStore.preferences.getString(prefs.buildKey("connectorIdKey", brandId), null);
        PreferenceStore.getInstance().putString("connectorIdKey", brandId, connectorId);
        prefs = PreferenceStore.getInstance();
        appInstallId = PreferenceStore.preferences.getString(prefs.buildKey("appInstallIdKey", brandId), null);
        PreferenceStore.getInstance().putString("appInstallIdKey", brandId, appInstallId);
        prefs = PreferenceStore.getInstance();
        boolean sdkInfoSent = PreferenceStore.preferences.getBoolean(prefs.buildKey("sdkInfoSendKey", brandId), false);
        PreferenceStore.getInstance().putBoolean("sdkInfoSendKey", brandId, sdkInfoSent);
        // For brand ids starting with "qa" or "le" the csds_url resource is not read. Otherwise it
        // is read only when a context with resources is set, and the returned string is not
        // stored.
        if (!brandId.startsWith("qa") && !brandId.startsWith("le")) {
            Context context = SdkGlobals.instance.context;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    resources.getString(StringIds.csds_url);
                }
            }
        }
    }

    /** Same as setVisitorId: keeps the visitor id the engagement answer gives, in memory and stored. */
    public final void updateVisitorId(String str) {
        setVisitorId(str);
    }

    public final void setVisitorId(String str) {
        visitorId = str;
        PreferenceStore.getInstance().putString("visitorIdKey", brandId, str);
    }

    public boolean updateCsdsDomains(HashMap<String, String> csdsDomains) {
        // An empty map changes nothing, not even the update timestamp, and returns false.
        if (csdsDomains.isEmpty()) {
            Logger instance = Logger.instance;
            AppUtils.logWithThrowable("MonitoringParamsCache", "tag", "updateCsdsDomains: no domains received", "message",
                    "MonitoringParamsCache", "updateCsdsDomains: no domains received", null);
            return false;
        }
        // The four domains are checked in separate statements rather than joined with ||, so every
        // received domain is stored even after an earlier one has reported a change.
        boolean updateDomain = updateDomain(csdsDomains, "smt", smtDomain) | false;
        if (updateDomain(csdsDomains, "loggos", this.loggosDomain)) {
            updateDomain = true;
        }
        if (updateDomain(csdsDomains, "idp", this.idpDomain)) {
            updateDomain = true;
        }
        if (updateDomain(csdsDomains, "acCdnDomain", this.acCdnDomain)) {
            updateDomain = true;
        }
        // The timestamp is refreshed for any non-empty map, even one holding none of the four
        // keys.
        lastCsdsUpdate = System.currentTimeMillis();
        PreferenceStore.getInstance().putLong("lastCsdsUpdateTimestampKey", brandId, lastCsdsUpdate);
        return updateDomain;
    }

    // Stores the received domain for the key; returns true only when a known previous value changed.
    public final boolean updateDomain(HashMap<String, String> domains, String key, String currentValue) {
        boolean changed = false;
        String newValue = domains.get(key);
        if (newValue != null) {
            PreferenceStore.getInstance().putString(key, brandId, newValue);
            // Example: a stored smt of "a" and a received "b" give true. With no previous value,
            // or the same "a", the new value is still stored but the result is false.
            if (currentValue != null && !newValue.equals(currentValue)) {
                changed = true;
            }
            // Keys other than the four known names are written to preferences but leave every
            // field unchanged.
            switch (key) {
                case "loggos":
                    loggosDomain = newValue;
                    break;
                case "idp":
                    idpDomain = newValue;
                    break;
                case "smt":
                    smtDomain = newValue;
                    break;
                case "acCdnDomain":
                    acCdnDomain = newValue;
                    break;
                default:
                    break;
            }
        }
        return changed;
    }
}
