/*
 * Keeps the betting session's small state in the inherited prefs store. Flags are stored directly,
 * amounts as BigDecimal strings, and lists, maps and model objects as Gson JSON, read back through
 * per-key TypeToken subclasses. Every write takes a lock on prefs and ends in apply(), so the save
 * to disk is asynchronous; reads take no lock. A key that was never written gives null from Gson,
 * or the stated default for scalars. The selected-odds getters that catch parse errors wipe all
 * six selection keys at once and return an empty map.
 */
package app.storage.cache;

import android.content.Context;

import app.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores a bunch of informations that we need all the time
 */
public class CacheStore extends AppPreferences implements PreferenceSource {
    public CacheStore(Context context) {
        super(context);
    }

    /**
     * Built once per instance. Gson needs the full generic Type, because a plain List.class would
     * erase the Sport element type.
     */
    public Type sportsType = new SportListType(this).getType();

    /**
     * Returns null when "sport" has never been written, because Gson yields null for a null JSON
     * string.
     */
    public List<Sport> getSportList() {
        return gson.fromJson(prefs.getString("sport", null), sportsType);
    }

    /**
     * Lets the parent clear its own data first, then drops this class's session keys in one
     * editor. clearSettings only reaches the parent.
     */
    @Override
    public void clearSession(boolean clearSettings) {
        super.clearSession(clearSettings);
        // Locking on prefs puts this batch in sequence with every other write in the class, so two
        // of its editors are not applied at the same time.
        synchronized (prefs) {
            prefs.edit()
                    .remove("live_restrict")
                    .remove("show_jp_tooltip")
                    .remove("prematch_amount")
                    .remove("live_amount")
                    .remove("fentalorAmount")
                    .remove("favorites")
                    .remove("odds_change")
                    .remove("def_bet_sum")
                    .remove("bet_mode")
                    .remove("is_quickpick")
                    .remove("free_jp_already_showed")
                    .remove("free_jp")
                    .remove("bhfilter")
                    .apply();
        }
    }

    /**
     * Removes all six selection keys in one batch. The catching selection getters call this when
     * any one of them fails to parse.
     */
    public void clearSelectedOdds() {
        synchronized (prefs) {
            prefs.edit()
                    .remove("sel_odds_prem")
                    .remove("sel_odds_mega_jkpt")
                    .remove("sel_odds_jackpot_jkpt")
                    .remove("sel_odds_jp2020")
                    .remove("sel_odds_live")
                    .remove("sel_odds_jb")
                    .apply();
        }
    }

    /**
     * Drops only the Jp2020 selection and leaves the other five selection keys in place.
     */
    public void clearSelOddsJp2020() {
        synchronized (prefs) {
            prefs.edit()
                    .remove("sel_odds_jp2020")
                    .apply();
        }
    }

    public void setMultipleLayoutSelected(boolean isMultipleSelected) {
        synchronized (prefs) {
            prefs.edit().putBoolean("multiple_layout_selected", isMultipleSelected).apply();
        }
    }

    /**
     * Removes only the jackpot selection; the mega selection is left untouched.
     */
    public void clearSelOddsJackpot() {
        synchronized (prefs) {
            prefs.edit()
                    .remove("sel_odds_jackpot_jkpt")
                    .apply();
        }
    }

    public void clearSelOddsMega() {
        synchronized (prefs) {
            prefs.edit()
                    .remove("sel_odds_mega_jkpt")
                    .apply();
        }
    }

    public void setFreeJpAlreadyShowed(boolean isFreeJpAlreadyShowed) {
        synchronized (prefs) {
            prefs.edit().putBoolean("free_jp_already_showed", isFreeJpAlreadyShowed).apply();
        }
    }

    /**
     * Null until setDraveNorFilter has stored a filter, and null again after clearDraveNorFilter
     * or clearSession.
     */
    public DraveNorFilter getDraveNorFilter() {
        return gson.fromJson(prefs.getString("bhfilter", null), DraveNorFilter.class);
    }

    public void setDraveNorFilter(DraveNorFilter filter) {
        synchronized (prefs) {
            prefs.edit().putString("bhfilter", gson.toJson(filter)).apply();
        }
    }

    public void clearDraveNorFilter() {
        synchronized (prefs) {
            prefs.edit().remove("bhfilter").apply();
        }
    }

    /**
     * The token makes Gson build LiveEvent values, even though the declared value type is Object.
     * A missing key returns null, not an empty map; only a parse error reaches the catch.
     */
    public Map<Long, Object> getSelOddsLive() {
        try {
            return gson.fromJson(
                    prefs.getString("sel_odds_live", null),
                    new LiveEventMapType(this).getType());
        } catch (Exception e) {
            // A parse failure here also wipes the prematch, jackpot, mega, Jp2020 and
            // "sel_odds_jb" selections, then returns an empty mutable map.
            clearSelectedOdds();
            return new HashMap<>();
        }
    }

    public void setSelOddsLive(Map<Long, Object> selOddsLive) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_live", gson.toJson(selOddsLive)).apply();
        }
    }

    /**
     * This selection getter has no catch, so malformed JSON under "sel_odds_jp2020" throws to the
     * caller and nothing is cleared.
     */
    public Map<Long, Object> getSelOddsJp2020() {
        return gson.fromJson(
                prefs.getString("sel_odds_jp2020", null),
                new Jp2020OddsType(this).getType());
    }

    /**
     * The default "0" gives BigDecimal zero, and a stored "150.50" comes back as 150.50 with scale
     * 2. A non-numeric string throws NumberFormatException.
     */
    public BigDecimal getFentalorAmount() {
        return new BigDecimal(prefs.getString("fentalorAmount", "0"));
    }


    /**
     * Stored through toString, which may use exponent form such as "1E+3". The getter's BigDecimal
     * string constructor parses that back to the same value.
     */
    public void setFentalorAmount(BigDecimal amount) {
        synchronized (prefs) {
            prefs.edit().putString("fentalorAmount", amount.toString()).apply();
        }
    }

    public void setSelOddsJp2020(Map<Long, Object> jackpotOdds) {
        synchronized (prefs) {
            prefs.edit()
                    .putString("sel_odds_jp2020", gson.toJson(jackpotOdds))
                    .apply();
        }
    }

    public Map<Long, Object> getSelOddsJb() {
        try {
            return gson.fromJson(
                    prefs.getString("sel_odds_jb", null),
                    new PellaDexMarketMapType(this).getType());
        } catch (Exception e) {
            clearSelectedOdds();
            return new HashMap<>();
        }
    }


    public void setSelOddsJb(Map<Long, Object> selOddsJb) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_jb", gson.toJson(selOddsJb)).apply();
        }
    }

    /**
     * Writes the jackpot selection and removes the mega selection in the same editor, so these two
     * setters never leave both keys holding a selection.
     */
    public void setSelOddsJackpot(Map<Long, Object> jackpotOdds) {
        synchronized (prefs) {
            prefs.edit()
                    .putString("sel_odds_jackpot_jkpt", gson.toJson(jackpotOdds))
                    .remove("sel_odds_mega_jkpt")
                    .apply();
        }
    }

    /**
     * Mirror of setSelOddsJackpot: storing a mega selection removes the jackpot one in the same
     * batch.
     */
    public void setSelOddsMega(Map<Long, Object> megaJackpotOdds) {
        synchronized (prefs) {
            prefs.edit()
                    .putString("sel_odds_mega_jkpt", gson.toJson(megaJackpotOdds))
                    .remove("sel_odds_jackpot_jkpt")
                    .apply();
        }
    }

    /**
     * Reads true until "show_jp_red_dot" is set to false.
     */
    public boolean isShowJpRedDot() {
        return prefs.getBoolean("show_jp_red_dot", true);
    }


    public void setJp2020Summary(Jp2020Summary jp2020Summary) {
        synchronized (prefs) {
            prefs.edit()
                    .putString("jp2020_smry", gson.toJson(jp2020Summary))
                    .apply();
        }
    }

    /**
     * Null when no summary is stored.
     */
    public Jp2020Summary getJp2020Summary() {
        return gson.fromJson(
                prefs.getString("jp2020_smry", null),
                Jp2020Summary.class);
    }

    /**
     * Same recovery as getSelOddsLive, with Match values from JackpotOddsType.
     */
    public Map<Long, Object> getSelOddsJackpot() {
        try {
            return gson.fromJson(
                    prefs.getString("sel_odds_jackpot_jkpt", null),
                    new JackpotOddsType(this).getType());
        } catch (Exception e) {
            clearSelectedOdds();
            return new HashMap<>();
        }
    }

    public void setSelOddsPrem(Map<Long, Object> selOddsPrem) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_prem", gson.toJson(selOddsPrem)).apply();
        }
    }

    public void setPrematchAmount(BigDecimal amount) {
        synchronized (prefs) {
            prefs.edit().putString("prematch_amount", amount.toString()).apply();
        }
    }

    /**
     * Same string-backed decimal as getFentalorAmount, with zero as the default.
     */
    public BigDecimal getPrematchAmount() {
        return new BigDecimal(prefs.getString("prematch_amount", "0"));
    }


    public BigDecimal getLiveAmount() {
        return new BigDecimal(prefs.getString("live_amount", "0"));
    }

    public void setLiveAmount(BigDecimal amount) {
        synchronized (prefs) {
            prefs.edit().putString("live_amount", amount.toString()).apply();
        }
    }


    public boolean isFreeJpAlreadyShowed() {
        return prefs.getBoolean("free_jp_already_showed", false);
    }

    /**
     * Returns an empty string, not null, when no free jackpot game was set.
     */
    public String getFreeJp() {
        return prefs.getString("free_jp", "");
    }

    public boolean isBetMode() {
        return prefs.getBoolean("bet_mode", false);
    }

    public void setFreeJp(String game) {
        synchronized (prefs) {
            prefs.edit().putString("free_jp", game).apply();
        }
    }

    public boolean isMultipleLayoutSelected() {
        return prefs.getBoolean("multiple_layout_selected", false);
    }


    /**
     * Builds a fresh type token on each call; returns null when "av_mrk" has not been stored.
     */
    public List<Markets> getAvailableMarkets() {
        Type type = new AvailableMarketsType(this).getType();

        return gson.fromJson(prefs.getString("av_mrk", null), type);

    }

    /**
     * Reads what setCachedMarkets wrote under "c_markets"; null before the first write.
     */
    public List<Markets> getCachedMarkets() {

        Type type = new CachedMarketsType(this).getType();

        return gson.fromJson(prefs.getString("c_markets", null), type);

    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
     */
    public void setQuickpick(Boolean isQuickpick) {
        synchronized (prefs) {
            prefs.edit().putBoolean("is_quickpick", isQuickpick).apply();
        }
    }


    /**
     * Reads "def_mrk"; null when the key is absent.
     */
    public List<Markets> getDefaultMarkets() {

        Type type = new DefaultMarketsType(this).getType();

        return gson.fromJson(prefs.getString("def_mrk", null), type);

    }


    /**
     * Same recovery as getSelOddsLive, with Match values via MegaJackpotOddsType.
     */
    public Map<Long, Object> getSelOddsMega() {
        try {
            return gson.fromJson(
                    prefs.getString("sel_odds_mega_jkpt", null),
                    new MegaJackpotOddsType(this).getType());
        } catch (Exception e) {
            clearSelectedOdds();
            return new HashMap<>();
        }
    }

    /**
     * Null when "bet_config" is absent.
     */
    public JalveDorRestrictions getJalveDorRestrictions() {
        return gson.fromJson(
                prefs.getString("bet_config", null), JalveDorRestrictions.class);
    }

    /**
     * "live_restrict" is one of the keys clearSession removes, so this returns null after a
     * session clear.
     */
    public LiveBetRestrictions getLiveBetRestrictions() {
        return gson.fromJson(
                prefs.getString("live_restrict", null), LiveBetRestrictions.class);
    }

    /**
     * Prematch selections with Match values. A parse failure clears all selections and returns an
     * empty map.
     */
    public Map<Long, Object> getSelOddsPrem() {
        try {
            return gson.fromJson(
                    prefs.getString("sel_odds_prem", null),
                    new MatchMapType(this).getType());
        } catch (Exception e) {
            clearSelectedOdds();
            return new HashMap<>();
        }
    }


    public void setCachedMarkets(List<Markets> marketsList) {
        synchronized (prefs) {
            prefs.edit().putString("c_markets", gson.toJson(marketsList)).apply();
        }
    }

    public void setOddsChange(boolean isOddsChange) {
        synchronized (prefs) {
            prefs.edit().putBoolean("odds_change", isOddsChange).apply();
        }
    }

    public boolean isOddsChange() {
        return prefs.getBoolean("odds_change", false);
    }

    public JackpotSummary getJackpotSummary() {
        return gson.fromJson(
                prefs.getString("jp_summary", null), JackpotSummary.class);
    }

    public void setJackpotSummary(JackpotSummary jackpotSummary) {
        synchronized (prefs) {
            prefs.edit()
                    .putString("jp_summary", gson.toJson(jackpotSummary)).apply();
        }
    }

    /**
     * Moves a legacy integer stake to the decimal key. Example: "def_bet_sum" holds 50, so the int
     * key is reset to 0, "def_bet_sum_bd" becomes "50" and 50 is returned. Later calls read 0
     * there and go straight to the decimal key.
     */
    public BigDecimal getDefaultBetSum() {
        int old = prefs.getInt("def_bet_sum", 0);

        BigDecimal defaultBetSum = NullSafe.ZERO_DECIMAL;

        // migrate the old integer value to the decimal key
        if (old > 0) {
            synchronized (prefs) {
                // Zeroing the int key first makes the migration run only once. A value of 0 or
                // below is never migrated.
                prefs.edit().putInt("def_bet_sum", 0).apply();
            }
            setDefaultBetSum(new BigDecimal(old));
        }

        // apply() updates the in-memory prefs at once, so this read already sees a value that was
        // just migrated. The default is zero.
        return new BigDecimal(prefs.getString("def_bet_sum_bd", "0"));
    }

    public void setDefaultBetSum(BigDecimal defaultBetSum) {
        synchronized (prefs) {
            prefs.edit().putString("def_bet_sum_bd", defaultBetSum.toString()).apply();
        }
    }

    /**
     * Null when no favorites are stored; clearSession removes "favorites".
     */
    public List<Long> getFavorites() {

        Type type = new FavoritesType(this).getType();

        return gson.fromJson(prefs.getString("favorites", null), type);

    }

    public void setFavorites(List<Long> favorites) {
        synchronized (prefs) {
            prefs.edit().putString("favorites", gson.toJson(favorites)).apply();
        }
    }

    // Members under the names their callers use.
    public String getAuthToken() {
        // Returns the same token as getSessionToken; both delegate to the inherited getToken.
        return getToken();
    }

    public String getSessionToken() {
        return getToken();
    }

    /**
     * True exactly when the inherited hasToken returns true.
     */
    public boolean hasSession() {
        return hasToken();
    }

    public String getCurrency() {
        return getCurrency2();
    }

    /**
     * Both getConfig and getAppConfigResponse return the inherited country config.
     */
    public AppConfigResponse getConfig() {
        return getCountryConfig();
    }

    public AppConfigResponse getAppConfigResponse() {
        return getCountryConfig();
    }

    // Members under the names the login screen uses.

    /** The profile the login stored: the logged-in user. */
    public com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse getProfile() {
        return getUser();
    }

    /**
     * Returns an empty string when no user is stored, and otherwise that user's phone.
     */
    public String getPhone() {
        com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse user = getUser();
        return user != null ? user.getPhone() : "";
    }

    /** Set at login from the account's free-jackpot answer ("2" sets it). */
    public void setAccountTypeFlag(boolean flag) {
        synchronized (prefs) {
            prefs.edit().putBoolean("account_type_flag", flag).apply();
        }
    }

    public void setFreeJackpotEnabled(boolean enabled) {
        synchronized (prefs) {
            prefs.edit().putBoolean("free_jp_enabled", enabled).apply();
        }
    }
}
