/*
 * Declares the contract for locally stored app state: language, theme, login session, cached
 * server configs and restrictions, the sports list, per-mode bet selections keyed by Long ids,
 * per-mode BigDecimal amounts and one-time UI flags. PreferencesProvider implements it over
 * Android SharedPreferences. Callers read back what an earlier set call stored, and getters fall
 * back to defaults or null when nothing was set.
 */
package com.evtario.sportpesa.data.preferences;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface Preferences {

    void setLanguage(String language);

    String getLanguage();

    void setSportsScrolled(boolean scrolled);

    boolean isAlreadyScrolled();

    /**
     * In PreferencesProvider this is true only when a non-empty access token is stored. It turns
     * false after clearAllPreferences, which drops the token.
     */
    boolean isAuthenticated();

    void setAccessToken(String token);

    String getAccessToken();

    void setUsername(String username);

    String getUsername();

    void setRememberedUsername(String username);

    String getRememberedUsername();

    void setCountryConfig(CountryConfigResponse config);

    CountryConfigResponse getCountryConfig();

    void setAcceptOddsChange(boolean accept);

    boolean isAcceptOddsChange();

    void setDefaultBetAmount(int amount);

    int getDefaultBetAmount();

    void enableDirectBetMode(boolean enabled);

    boolean isDirectModeEnabled();

    void setJalveDorRestrictions(JalveDorRestrictions restrictions);

    JalveDorRestrictions getJalveDorRestrictions();

    void setLiveBetRestrictions(LiveBetRestrictions restrictions);

    LiveBetRestrictions getLiveBetRestrictions();

    void setJackpotSummary(JackpotSummary summary);

    JackpotSummary getJackpotSummary();

    /**
     * Selection maps are typed Map<Long, Object> here, but the implementation restores each mode's
     * values as a concrete type, such as Match for pre-match.
     */
    void setSelectedOddsPreMatch(Map<Long, Object> odds);

    Map<Long, Object> getSelectedOddsPreMatch();

    void clearPreMatchOdds();

    /**
     * Removes every mode's selection map at once, unlike the per-mode clear methods; each matching
     * get then returns null.
     */
    void clearAllSelectedOdds();

    void setSelectedOddsMegaJackpot(Map<Long, Object> odds);

    Map<Long, Object> getSelectedOddsMegaJackpot();

    void clearMegaJackpotOdds();

    void setSelectedOddsJackpot(Map<Long, Object> odds);

    Map<Long, Object> getSelectedOddsJackpot();

    void clearJackpotOdds();

    void setSelectedOddsLive(Map<Long, Object> odds);

    Map<Long, Object> getSelectedOddsLive();

    void clearLiveOdds();

    void setSelectedOddsFentaLor(Map<Long, Object> odds);

    Map<Long, Object> getSelectedOddsFentaLor();

    void clearFentaLorOdds();

    void setSportsList(List<Sport> sports);

    List<Sport> getSportsList();

    void setUser(LoginResponse user);

    LoginResponse getUser();

    /**
     * Wipes session data but rewrites a fixed set of settings, caches and selections, so the user
     * stays configured but signed out.
     */
    void clearAllPreferences();

    /**
     * These Boolean flags are unboxed by the implementation, so passing null throws
     * NullPointerException.
     */
    void setFirstQuestionUpdateApp(Boolean wasShown);

    Boolean isFirstQuestionUpdateApp();

    String getTheme();

    void setTheme(String theme);

    void setShowTooltipJP(Boolean wasShown);

    void setPrematchAmount(BigDecimal amount);

    void setLiveAmount(BigDecimal amount);

    void setFentalorAmount(BigDecimal amount);

    BigDecimal getPrematchAmount();

    BigDecimal getLiveAmount();

    BigDecimal getFentalorAmount();

    Boolean isShowTooltipJP();
}
