/*
 * Stores the app's settings, session data, cached server configs and bet selections in the default
 * SharedPreferences file, implementing Preferences. Objects and maps become JSON strings through
 * one Gson instance and are parsed back on read, while BigDecimal amounts are kept as their string
 * form. Most setters write inside synchronized(pref), which orders them against each other and
 * against clearAllPreferences, while getters read without locking. Every write uses apply(), which
 * updates the in-memory values at once and saves to disk in the background. Object getters return
 * null when their key was never written or was removed.
 */
package com.evtario.sportpesa.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferencesProvider implements Preferences {

    /**
     * Backing store and also the lock object for writers; any other code opening the default
     * preferences file reads and writes these same keys.
     */
    private final SharedPreferences pref;
    /**
     * Shared by all reads and writes so stored JSON keeps one format; Gson parses a null string to
     * null, which is why object getters yield null for absent keys.
     */
    private Gson gson;

    /**
     * The selection keys hold maps as JSON objects whose Long keys become strings. For example,
     * {42L -> m} is stored as {"42": {...}} and parsed back to key 42L through the getter's
     * TypeToken.
     */
    public static final String SEL_ODDS_PREMATCH = "sel_odds_prem";
    public static final String SEL_ODDS_MEGA_JACKPOT =
            "sel_odds_mega_jkpt";
    public static final String SEL_ODDS_JACKPOT = "sel_odds_jackpot_jkpt";
    public static final String SEL_ODDS_LIVE = "sel_odds_live";
    /**
     * This key is the one the FentaLor selection methods read, write and clear, and
     * clearAllPreferences keeps it.
     */
    public static final String SEL_ODDS_JENGA_BET = "sel_odds_jb";
    private static final String KEY_DEFAULT_BET_SUM = "def_bet_sum";
    private static final String KEY_SPORTS_LIST_SCROLLED =
            "s_scrolled";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_REMEMBERED_USERNAME = "rem_username";
    private static final String KEY_USER = "user";
    private static final String KEY_SPORT = "sport";
    private static final String KEY_LANGUAGE = "lang";
    private static final String KEY_COUNTRY_CONFIG =
            "country_config";
    private static final String KEY_JALVEDOR_RESTRICTIONS =
            "bet_config";
    private static final String KEY_LIVE_RESTRICTIONS = "live_restrict";
    private static final String KEY_JP_SUMMARY = "jp_summary";
    private static final String KEY_DIRECT_BET_MODE = "bet_mode";
    private static final String KEY_ACCEPT_ODDS_CHANGE =
            "odds_change";
    private static final String KEY_TOKEN = "token";
    /**
     * Built once in the constructor and used by clearAllPreferences to parse the sports list;
     * getSportsList builds the same type on each call.
     */
    private Type typeSport;
    private static final String UPDATE_APP_QUESTION =
            "update_app_question";
    private static final String LOCALE_THEME = "ltheme";
    public static final String KEY_THEME_DARK = "t_dark";
    public static final String KEY_THEME_LIGHT = "t_light";
    private static final String SHOW_JP_TOOLTIP =
            "show_jp_tooltip";
    private static final String PREMATCH_AMOUNT =
            "prematch_amount";
    private static final String LIVE_AMOUNT = "live_amount";
    private static final String FENTALOR_AMOUNT = "fentalorAmount";

    public PreferencesProvider(final Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Sport> type past erasure, so
        // Gson builds Sport elements rather than generic maps.
        typeSport = new TypeToken<List<Sport>>()
        {
        }.
                getType();
    }

    // Clears all preferences but keeps language, theme, remembered username,
    // cached configs, sports list, selected odds, jackpot summary and default bet amount.
    @Override
    public void clearAllPreferences() {
        // Values to keep are read before clear(), and the get calls inside the chain still see the
        // old data because nothing takes effect until apply(). Android runs an editor's clear()
        // before its puts regardless of call order, so the rewritten keys survive. Dropped keys
        // include the token, username, user, live restrictions, direct bet mode, odds-change,
        // scroll and tooltip flags, the update question and the three amounts.
        synchronized (pref) {
            List<Sport> list = gson.fromJson(
                    pref.getString(KEY_SPORT, null),
                    typeSport);
            HashMap<Long, Object> selOdds =
                    gson.fromJson(pref.getString(SEL_ODDS_PREMATCH,
                            null), new
                            TypeToken<HashMap<Long, Object>>() {
                            }.getType());
            HashMap<Long, Object> selOddsMega =
                    gson.fromJson(pref.getString(
                            SEL_ODDS_MEGA_JACKPOT,
                            null), new
                            TypeToken<HashMap<Long, Object>>() {
                            }.getType());
            HashMap<Long, Object> selOddsJackpot =
                    gson.fromJson(pref.getString(SEL_ODDS_JACKPOT,
                            null), new
                            TypeToken<HashMap<Long, Object>>() {
                            }.getType());
            HashMap<Long, Object> selOddsLive =
                    gson.fromJson(pref.getString(SEL_ODDS_LIVE,
                            null), new
                            TypeToken<HashMap<Long, Object>>() {
                            }.getType());
            HashMap<Long, Object> selOddsJB =
                    gson.fromJson(pref.getString(SEL_ODDS_JENGA_BET,
                            null), new
                            TypeToken<HashMap<Long, Object>>() {
                            }.getType());
            JackpotSummary jackpotSummary =
                    gson.fromJson(pref.getString(KEY_JP_SUMMARY,
                            null),
                            JackpotSummary.class);
            // Absent entries are still written: a missing object becomes the JSON text null, which
            // reads back as null. Language is written as an empty string, theme as KEY_THEME_DARK
            // and the bet amount as 0. Country config and JalveDor restrictions round-trip through
            // their model classes, so any JSON fields those classes don't declare are lost.
            pref.edit().clear()
                    .putString(KEY_LANGUAGE, getLanguage())
                    .putString(LOCALE_THEME, getTheme())
                    .putString(KEY_REMEMBERED_USERNAME,
                            getRememberedUsername())
                    .putString(KEY_COUNTRY_CONFIG,
                            gson.toJson((Object) gson.fromJson(pref.
                                            getString(KEY_COUNTRY_CONFIG,
                                                    null),
                                    CountryConfigResponse.
                                            class)))
                    .putString(KEY_SPORT, gson.toJson(list))
                    .putString(KEY_JALVEDOR_RESTRICTIONS,
                            gson.toJson((Object) gson.fromJson(pref.
                                            getString(KEY_JALVEDOR_RESTRICTIONS,
                                                    null),
                                    JalveDorRestrictions.class)))
                    .putString(SEL_ODDS_PREMATCH,
                            gson.toJson(selOdds))
                    .putString(
                            SEL_ODDS_MEGA_JACKPOT,
                            gson.toJson(selOddsMega))
                    .putString(SEL_ODDS_JACKPOT,
                            gson.toJson(selOddsJackpot))
                    .putString(SEL_ODDS_LIVE,
                            gson.toJson(selOddsLive))
                    .putString(SEL_ODDS_JENGA_BET,
                            gson.toJson(selOddsJB))
                    .putString(KEY_JP_SUMMARY,
                            gson.toJson(jackpotSummary))
                    .putInt(KEY_DEFAULT_BET_SUM,
                            getDefaultBetAmount()).apply();

        }
    }

    /**
     * This setter and setTheme write without taking the pref lock, unlike most other setters.
     */
    @Override
    public void setLanguage(String language) {
        pref.edit().putString(KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getLanguage() {
        // Returns an empty string, not null, when no language was saved.
        return pref.getString(KEY_LANGUAGE, "");
    }

    @Override
    public void setSportsScrolled(boolean scrolled) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_SPORTS_LIST_SCROLLED,
                    scrolled)
                    .apply();
        }
    }

    @Override
    public boolean isAlreadyScrolled() {
        return pref.getBoolean(KEY_SPORTS_LIST_SCROLLED, false);
    }

    @Override
    public boolean isAuthenticated() {
        // A missing token (null) and an empty one both count as signed out.
        final String token = pref.getString(KEY_TOKEN, null);
        return !TextUtils.isEmpty(token);
    }

    @Override
    public void setAccessToken(String token) {
        synchronized (pref) {
            pref.edit().putString(KEY_TOKEN, token).apply();
        }
    }

    @Override
    public String getAccessToken() {
        // Defaults to an empty string, which isAuthenticated treats the same as no token.
        return pref.getString(KEY_TOKEN, "");
    }

    @Override
    public void setUsername(String username) {
        synchronized (pref) {
            pref.edit().putString(KEY_USERNAME,
                    username)
                    .apply();
        }
    }

    @Override
    public String getUsername() {
        return pref.getString(KEY_USERNAME, "");
    }


    @Override
    public void setRememberedUsername(String username) {
        synchronized (pref) {
            pref.edit().putString(KEY_REMEMBERED_USERNAME,
                    username)
                    .apply();
        }
    }

    @Override
    public String getRememberedUsername() {
        return pref.getString(KEY_REMEMBERED_USERNAME, "");
    }

    /**
     * A null config is stored as the JSON text null, which getCountryConfig reads back as null.
     */
    @Override
    public void setCountryConfig(CountryConfigResponse config) {
        synchronized (pref) {
            pref.edit().putString(KEY_COUNTRY_CONFIG,
                    gson.toJson(config)).apply();
        }
    }

    /**
     * Parses a fresh object on every call, so changes to the returned config are not stored until
     * setCountryConfig is called again.
     */
    @Override
    public CountryConfigResponse getCountryConfig() {
        return gson.fromJson(pref.getString(
                KEY_COUNTRY_CONFIG, null),
                CountryConfigResponse.class);
    }

    @Override
    public void setAcceptOddsChange(boolean accept) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_ACCEPT_ODDS_CHANGE, accept)
                    .apply();
        }
    }

    @Override
    public boolean isAcceptOddsChange() {
        return pref.getBoolean(KEY_ACCEPT_ODDS_CHANGE, false);
    }

    @Override
    public void setDefaultBetAmount(int amount) {
        synchronized (pref) {
            pref.edit().putInt(KEY_DEFAULT_BET_SUM, amount).apply();
        }
    }

    /**
     * Defaults to 0 when never set; clearAllPreferences writes that 0 back explicitly.
     */
    @Override
    public int getDefaultBetAmount() {
        return pref.getInt(KEY_DEFAULT_BET_SUM, 0);
    }

    /**
     * Not kept by clearAllPreferences, so isDirectModeEnabled reads its false default afterwards.
     */
    @Override
    public void enableDirectBetMode(boolean enabled) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_DIRECT_BET_MODE, enabled)
                    .apply();
        }
    }

    @Override
    public boolean isDirectModeEnabled() {
        return pref.getBoolean(KEY_DIRECT_BET_MODE, false);
    }

    @Override
    public void setJalveDorRestrictions(JalveDorRestrictions restrictions) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_JALVEDOR_RESTRICTIONS,
                            gson.toJson(restrictions))
                    .apply();
        }
    }

    @Override
    public JalveDorRestrictions getJalveDorRestrictions() {
        return gson.fromJson(pref.getString(
                KEY_JALVEDOR_RESTRICTIONS, null),
                JalveDorRestrictions.class);

    }

    /**
     * Unlike JalveDor restrictions, these are not kept by clearAllPreferences, so
     * getLiveBetRestrictions returns null afterwards until set again.
     */
    @Override
    public void setLiveBetRestrictions(LiveBetRestrictions restrictions) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_LIVE_RESTRICTIONS,
                            gson.toJson(restrictions))
                    .apply();
        }
    }

    @Override
    public LiveBetRestrictions getLiveBetRestrictions() {
        return gson.fromJson(pref.getString(
                KEY_LIVE_RESTRICTIONS, null),
                LiveBetRestrictions.class);

    }

    @Override
    public void setJackpotSummary(JackpotSummary summary) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_JP_SUMMARY,
                            gson.toJson(summary))
                    .apply();
        }
    }

    @Override
    public JackpotSummary getJackpotSummary() {
        return gson.fromJson(
                pref.getString(KEY_JP_SUMMARY, null),
                JackpotSummary.class);
    }

    @Override
    public void setSelectedOddsPreMatch(Map<Long, Object> odds) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_PREMATCH,
                    gson.toJson(odds)).apply();
        }
    }

    /**
     * Parsed with a Map<Long, Match> TypeToken, so each value is restored as a Match rather than a
     * generic map, and erasure lets that result pass as Map<Long, Object>. The mega-jackpot and
     * jackpot getters work the same way.
     */
    @Override
    public Map<Long, Object> getSelectedOddsPreMatch() {
        return gson.fromJson(pref.getString(
                SEL_ODDS_PREMATCH, null),
                new TypeToken<Map<Long, Match>>() {
                }.
                        getType());
    }

    @Override
    public void clearPreMatchOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_PREMATCH).apply();
        }
    }

    /**
     * Removes the five selection keys through separate editors, each applied on its own. The pref
     * lock keeps other locked writers from running between these removals.
     */
    @Override
    public void clearAllSelectedOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_PREMATCH).apply();
            pref.edit().remove(SEL_ODDS_MEGA_JACKPOT).apply();
            pref.edit().remove(SEL_ODDS_JACKPOT).apply();
            pref.edit().remove(SEL_ODDS_LIVE).apply();
            pref.edit().remove(SEL_ODDS_JENGA_BET).apply();
        }
    }

    @Override
    public void setSelectedOddsMegaJackpot(Map<Long, Object> odds) {
        synchronized (pref) {
            pref.edit().putString(
                    SEL_ODDS_MEGA_JACKPOT,
                    gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsMegaJackpot() {
        return gson.fromJson(pref.getString(
                SEL_ODDS_MEGA_JACKPOT, null),
                new TypeToken<Map<Long, Match>>()
                {
                }.getType());
    }

    @Override
    public void clearMegaJackpotOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_MEGA_JACKPOT).apply();
        }
    }

    @Override
    public void setSelectedOddsJackpot(Map<Long, Object> odds) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_JACKPOT,
                    gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsJackpot() {
        return gson.fromJson(pref.getString(
                SEL_ODDS_JACKPOT, null),
                new TypeToken<Map<Long, Match>>()
                {
                }.getType());
    }

    @Override
    public void clearJackpotOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_JACKPOT).apply();
        }
    }

    @Override
    public void setSelectedOddsLive(Map<Long, Object> odds) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_LIVE,
                    gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsLive() {
        // Live selections use LiveEvent as the value type argument, unlike the Match used for
        // pre-match and prisatia.
        return gson.fromJson(pref.getString(SEL_ODDS_LIVE,
                null),
                new TypeToken<Map<Long, LiveEvent>>()
                {
                }.getType());
    }

    @Override
    public void clearLiveOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_LIVE).apply();
        }
    }

    /**
     * Stores under SEL_ODDS_JENGA_BET, which clearAllSelectedOdds removes and clearAllPreferences
     * keeps.
     */
    @Override
    public void setSelectedOddsFentaLor(Map<Long, Object> odds) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_JENGA_BET,
                    gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsFentaLor() {
        // Jenga bet selections use PellaDexMarket as the value type argument.
        return gson.fromJson(pref.getString(
                SEL_ODDS_JENGA_BET, null),
                new TypeToken<Map<Long, PellaDexMarket>>() {
                }.getType());
    }

    @Override
    public void clearFentaLorOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_JENGA_BET).apply();
        }
    }

    /**
     * A null list is stored as the JSON text null, and getSportsList then returns null rather than
     * an empty list.
     */
    @Override
    public void setSportsList(List<Sport> sports) {
        synchronized (pref) {
            pref.edit().putString(KEY_SPORT, gson.toJson(sports))
                    .apply();
        }
    }

    @Override
    public List<Sport> getSportsList() {
        final Type type = new
                TypeToken<List<Sport>>() {
                }.getType();
        return gson.fromJson(pref.getString(KEY_SPORT, null),
                type);
    }

    /**
     * The whole login response is stored as JSON under its own key, apart from the access token
     * that setAccessToken keeps under KEY_TOKEN.
     */
    @Override
    public void setUser(final LoginResponse user) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER, gson.toJson(user)).apply();
        }
    }

    @Override
    public LoginResponse getUser() {
        return gson.fromJson(pref.getString(KEY_USER, null),
                LoginResponse.class);
    }

    /**
     * wasShown is unboxed for putBoolean, so null throws NullPointerException before anything is
     * written; setShowTooltipJP behaves the same.
     */
    @Override
    public void setFirstQuestionUpdateApp(Boolean wasShown) {
        synchronized (pref) {
            pref.edit().putBoolean(UPDATE_APP_QUESTION, wasShown)
                    .apply();
        }
    }

    /**
     * Defaults to true when never set, and clearAllPreferences drops the key, so it reads true
     * again afterwards.
     */
    @Override
    public Boolean isFirstQuestionUpdateApp() {
        return pref.getBoolean(UPDATE_APP_QUESTION, true);
    }

    /**
     * Falls back to KEY_THEME_DARK when no theme was saved.
     */
    @Override
    public String getTheme() {
        return pref.getString(LOCALE_THEME, KEY_THEME_DARK);
    }

    @Override
    public void setTheme(String theme) {
        pref.edit().putString(LOCALE_THEME, theme).apply();
    }

    @Override
    public void setShowTooltipJP(Boolean wasShown) {
        synchronized (pref) {
            pref.edit().putBoolean(SHOW_JP_TOOLTIP, wasShown)
                    .apply();
        }
    }

    /**
     * toString can produce exponent form, such as 1E+3 for 1000 with scale -3, which new
     * BigDecimal in the getter parses back to the same value and scale. A null amount throws
     * NullPointerException before anything is written.
     */
    @Override
    public void setLiveAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit().putString(LIVE_AMOUNT, amount.toString())
                    .apply();
        }
    }

    @Override
    public void setPrematchAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit()
                    .putString(PREMATCH_AMOUNT, amount.toString())
                    .apply();
        }
    }

    @Override
    public void setFentalorAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit()
                    .putString(FENTALOR_AMOUNT, amount.toString())
                    .apply();
        }
    }

    /**
     * Returns zero when nothing is stored; clearAllPreferences removes all three amount keys, so
     * they read as zero afterwards.
     */
    @Override
    public BigDecimal getPrematchAmount() {
        return new BigDecimal(pref.getString(PREMATCH_AMOUNT, "0"));
    }

    @Override
    public BigDecimal getLiveAmount() {
        return new BigDecimal(pref.getString(LIVE_AMOUNT, "0"));
    }

    @Override
    public BigDecimal getFentalorAmount() {
        return new BigDecimal(pref.getString(FENTALOR_AMOUNT, "0"));
    }

    /**
     * Defaults to true until setShowTooltipJP stores a value, and again after clearAllPreferences
     * drops the key.
     */
    @Override
    public Boolean isShowTooltipJP() {
        return pref.getBoolean(SHOW_JP_TOOLTIP, true);
    }
}
