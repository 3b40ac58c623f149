/*
 * Keeps the session, saved app config, avatars, menu and fingerprint and pattern login secrets as
 * keys in the default SharedPreferences, with objects stored as JSON through one Gson instance.
 * Plain getters return a fixed default when a key is missing; object getters return null. Most
 * setters lock on prefs and save with apply. clearSession drops session keys and, when asked, the
 * biometric ones; setTokenExpired(false) calls it. Paired names such as isLoggedIn and hasToken
 * read the same key.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import app.registration.util.NullSafe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AppPreferences implements PreferenceSource {

    public Gson gson;
    /**
     * Single store behind every key; the other two fields point at this same object, so they share
     * its lock.
     */
    public final SharedPreferences prefs;
    // The same preferences under the names some callers read.
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;



    public AppPreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.sharedPreferences = this.prefs;
        this.preferences = this.prefs;

        // JSON mapper that serializes nulls and reads/writes dates as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        this.gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
    }

    /**
     * Returns "" when nothing is saved, whereas hasToken treats both a missing and an empty token
     * as absent.
     */
    public String getToken(){
        return this.prefs.getString("token", "");
    }

    /**
     * Returns null when no config was saved, since Gson returns null for a null JSON string;
     * stored text that is not valid JSON for this type makes fromJson throw instead.
     */
    public AppConfigResponse getCountryConfig() {
        String storedConfig = prefs.getString("country_config", null);

        return gson.fromJson(storedConfig, AppConfigResponse.class);
    }

    /**
     * Returns type, colour and value of the current user's avatar, each "" when absent. If all
     * three are blank and f_name is not, a default is built: f_name "abc" with no stored avatar
     * gives {"ava_first", the fixed colour string, "a"}.
     */
    public String[] getAvatarParts() {
        String[] avatar = new String[]{ "", "", "" };
        LinkedHashMap<String, UserAvatar> avatars = getAvatars();

        // The map is keyed by username, so only the avatar saved under the current username is
        // used.
        if (avatars != null && avatars.size() > 0) {
            UserAvatar uAvatar = avatars.get(getUsername());
            if (uAvatar != null) {
                avatar[0] = uAvatar.avatarType;
                avatar[1] = uAvatar.avatarClr;
                avatar[2] = uAvatar.avatarValue;
            }
        }

        // The fallback runs only when every part is blank; a stored avatar with one non-blank part
        // is returned as it is, blanks included.
        if (!NullSafe.isNotBlank(avatar[0]) && !NullSafe.isNotBlank(avatar[1]) && !NullSafe.isNotBlank(avatar[2])) {
            if (NullSafe.isNotBlank(prefs.getString("f_name", ""))) {
                avatar[0] = "ava_first";
                avatar[1] = "#ffffffff⌤#e6000000";
                avatar[2] = prefs.getString("f_name", "").substring(0, 1);
            }
        }
        return avatar;
    }

    /**
     * Returns null when neither a stored currency nor a saved config exists.
     */
    public String getCurrency2() {
        // The country config is parsed only when no currency is stored.
        String currency = prefs.getString("currency", null);
        if (currency != null) return currency;
        AppConfigResponse config = getCountryConfig();
        return config != null ? config.getCurrency() : null;
    }

    public String getFpPass() {
        return prefs.getString("fp_pass", "");
    }

    public String getFpUsername() {
        return prefs.getString("fp_username", "");
    }

    /**
     * Returns 0 when no duration was saved.
     */
    public long getCDuration() {
        return prefs.getLong("c_duration", 0);
    }

    public String getLang() {
        return prefs.getString("lang", "");
    }

    /**
     * Returns null when no menu was saved; the type token keeps the element type, so items come
     * back as MainMenuItem rather than Gson's generic maps.
     */
    public List<MainMenuItem> getSwMenu() {
        Type type = new MainMenuListTypeToken(this).getType();
        return gson.fromJson(prefs.getString("sw_menu", null), type);
    }

    public String getPtnPass() {
        return prefs.getString("ptn_pass", "");
    }

    public String getPtnPinCode() {
        return prefs.getString("ptn_pin_code", "");
    }

    public String getPtnUsername() {
        return prefs.getString("ptn_username", "");
    }

    public String getKPhone(){
        return prefs.getString("k_phone", "");
    }

    public String getRemUsernameMe(){
        return prefs.getString("rem_username_me", "");
    }

    public String getRemUsername(){
        return prefs.getString("rem_username", "");
    }

    /**
     * A saved "ltheme" wins; otherwise "deftheme", and "" when neither exists.
     */
    public String getTheme() {
        return prefs.getString("ltheme", prefs.getString("deftheme", ""));
    }

    /**
     * Returns null when no user was saved.
     */
    public LoginResponse getUser(){
        return this.gson.fromJson(prefs.getString("user", null), LoginResponse.class);
    }

    /**
     * Returns null when nothing was saved; keys are usernames, as getAvatarParts looks them up.
     */
    public LinkedHashMap<String, UserAvatar> getAvatars() {
        Type type = new AvatarMapTypeToken(this).getType();
        return gson.fromJson(prefs.getString("avatars", null), type);
    }

    public String getUserStatus(){
        return prefs.getString("user_status", "");
    }

    public String getUsername(){
        return prefs.getString("username", "");
    }

    /**
     * The default is null, and TextUtils.isEmpty treats null and "" alike, so a saved empty token
     * counts as no token.
     */
    public boolean hasToken(){
        return !TextUtils.isEmpty(prefs.getString("token", null));
    }

    /**
     * Needs both username and secret non-blank, so saving a blank secret turns fingerprint login
     * off while the username stays.
     */
    public boolean hasFpCredentials() {
        return NullSafe.isNotBlank(getFpUsername()) && NullSafe.isNotBlank(getFpPass());
    }

    public boolean hasPtnCredentials() {
        return NullSafe.isNotBlank(getPtnUsername()) && NullSafe.isNotBlank(getPtnPass());
    }

    /**
     * Defaults to true, so a user who never saved a choice counts as having accepted.
     */
    public boolean isTermsAccepted(){
        return this.prefs.getBoolean("terms_accepted", true);
    }


    public void setToken(String token){
        // Writers lock on the same prefs object so their edits do not interleave; apply updates
        // memory at once and writes to disk in the background.
        synchronized (this.prefs){
            this.prefs.edit().putString("token", token).apply();
        }
    }

    public void saveAppConfig(AppConfigResponse config) {
        synchronized (this.prefs) {
            // A null config is written as the JSON text null, which getCountryConfig reads back as
            // null.
            this.prefs.edit().putString("country_config", gson.toJson(config)).apply();
        }
    }

    public void setCurrency(final String currency) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("currency", currency).apply();
        }
    }

    public void setLastIv(final String iv) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("last_iv", iv).apply();
        }
    }

    public void setFpLater(boolean later) {
        synchronized (this.prefs) {
            this.prefs.edit().putBoolean("fp_later", later).apply();
        }
    }

    public boolean isFpLater() {
        // Defaults to true when never set; isPtnLater behaves the same way.
        return this.prefs.getBoolean("fp_later", true);
    }

    public void setFpPass(final String pass) {
        synchronized (this.prefs) {
            // A non-blank fingerprint secret first removes the pattern secret, so after this call
            // at most one of the two holds a value; a blank value leaves the pattern secret in
            // place.
            if (NullSafe.isNotBlank(pass))
                this.prefs.edit().remove("ptn_pass").apply();
            // Saved in a separate edit from the removal, both within the same lock.
            this.prefs.edit().putString("fp_pass", pass).apply();
        }
    }

    public void setLang(final String lang) {
        this.prefs.edit().putString("lang", lang).apply();
    }

    public void setLastQuickDep(final String qcType) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("last_quick_dep", qcType).apply();
        }
    }

    public void setSwMenu(List<MainMenuItem> menu) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("sw_menu", gson.toJson(menu)).apply();
        }
    }

    public void setNewMoreItem(boolean show) {
        synchronized (this.prefs) {
            this.prefs.edit().putBoolean("new_more_item", show).apply();
        }
    }

    public void setPtnLater(boolean later) {
        synchronized (this.prefs) {
            this.prefs.edit().putBoolean("ptn_later", later).apply();
        }
    }

    public boolean isPtnLater() {
        return this.prefs.getBoolean("ptn_later", true);
    }

    public void setPtnPass(final String pass) {
        synchronized (this.prefs) {
            // Mirrors setFpPass: a non-blank pattern secret first removes the fingerprint secret.
            if (NullSafe.isNotBlank(pass))
                this.prefs.edit().remove("fp_pass").apply();
            this.prefs.edit().putString("ptn_pass", pass).apply();
        }
    }

    public void setPtnPinCode(final String pinCode) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("ptn_pin_code", pinCode).apply();
        }
    }

    public void setAppTime(long appTime) {
        synchronized (this.prefs) {
            this.prefs.edit().putLong("app_time", appTime).apply();
        }
    }

    public void setRemUsernameMe(String remUsername) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("rem_username_me", remUsername).apply();
        }
    }

    public void setRemPassword(String remPassword) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("rem_password", remPassword).apply();
        }
    }

    public void setRemUsername(String remUsername) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("rem_username", remUsername).apply();
        }
    }

    public void setTermsAccepted(boolean accepted) {
        synchronized (this.prefs) {
            this.prefs.edit().putBoolean("terms_accepted", accepted).apply();
        }
    }

    public void setTransactionsFilter(TransactionsFilter filter) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("tfilter", gson.toJson(filter)).apply();
        }
    }

    public void setUser(LoginResponse user){
        synchronized (this.prefs){
            this.prefs.edit().putString("user", gson.toJson(user)).apply();
        }
    }

    public void setAvatars(LinkedHashMap<String, UserAvatar> avatars) {
        synchronized (this.prefs){
            this.prefs.edit().putString("avatars", gson.toJson(avatars)).apply();
        }
    }

    public void setUserStatus(String status){
        synchronized (this.prefs){
            this.prefs.edit().putString("user_status", status).apply();
        }
    }

    public void setUsername(String username){
        synchronized (this.prefs) {
            this.prefs.edit().putString("username", username).apply();
        }
    }

    public void clearSession(boolean includeBio) {
        synchronized (this.prefs){
            // Removes the login token, user, status, username and related keys; avatars,
            // remembered usernames and password, currency, config and language stay.
            this.prefs.edit().remove("token")
                    .remove("user")
                    .remove("user_status")
                    .remove("username")
                    .remove("k_phone")
                    .remove("update_app_question")
                    .remove("tfilter").apply();

            // Also removes both secrets, their "later" flags, the pin code and the last IV;
            // fp_username and ptn_username remain in either case.
            if (includeBio) {
                // bio status
                this.prefs.edit().remove("fp_pass")
                        .remove("last_iv")
                        .remove("fp_later")
                        .remove("ptn_pass")
                        .remove("ptn_pin_code")
                        .remove("ptn_later").apply();
            }
        }
    }

    /** A stored token means a logged-in user; the screens ask it under this name. */
    public boolean isLoggedIn() {
        return hasToken();
    }

    public AppConfigResponse getAppConfig() {
        // Reads the same stored country config as getCountryConfig.
        return getCountryConfig();
    }

    // Members under the names their callers use.

    /** Avatars are stored per username, so the username is the id their map is keyed by. */
    public String getUserId() {
        return getUsername();
    }

    public LinkedHashMap<String, UserAvatar> getUserAvatars() {
        return getAvatars();
    }

    public void setUserAvatars(LinkedHashMap<String, UserAvatar> avatars) {
        setAvatars(avatars);
    }

    public boolean isFingerprintLoginEnabled() {
        // True only when both the fingerprint username and the secret are non-blank.
        return hasFpCredentials();
    }

    public boolean isPatternLoginEnabled() {
        return hasPtnCredentials();
    }

    /**
     * Saves only the username; fingerprint login counts as enabled once setFingerprintSecret also
     * stores a non-blank secret.
     */
    public void setFingerprintLogin(String username) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("fp_username", username).apply();
        }
    }

    public void setFingerprintSecret(String pass) {
        // Through setFpPass, a non-blank secret also removes any pattern secret.
        setFpPass(pass);
    }

    public void setPatternLogin(String username) {
        synchronized (this.prefs) {
            this.prefs.edit().putString("ptn_username", username).apply();
        }
    }

    public void setPatternSecret(String pass) {
        // Through setPtnPass, a non-blank secret also removes any fingerprint secret.
        setPtnPass(pass);
    }

    /**
     * Whether the session token was reported expired. The main screen's re-login launch clears the
     * flag, and with it the expired session (biometric logins stay), so main asks for a login
     * instead of refreshing with the token the server refused.
     */
    public void setTokenExpired(boolean expired) {
        synchronized (this.prefs) {
            this.prefs.edit().putBoolean("token_expired", expired).apply();
        }
        // clearSession runs after the flag write has left the lock and takes the lock again
        // itself, so the two changes are separate edits; setting the flag true only stores it.
        if (!expired) {
            clearSession(false);
        }
    }
}
