/*
 * Builds the JSON request bodies a push-messaging backend receives, and holds unrelated static
 * helpers for views, colours, betting markets, live-event periods and favourites. Most push
 * builders start from the server device id, app key and device key in PushPreferences, add their
 * own fields, then mark a temporary user and set user_id. The body is logged and wrapped as a
 * UTF-8 StringEntity. buildDeviceInfoChanges compares live device values with copies saved in the
 * "gcmlib_pref" preferences, and buildUpdateEntity turns that change map into an update body. The
 * request-map builders instead return a map of url, type and serialised data. The only shared
 * state is the lazily created EventBus in helper.
 */
package app.push.request;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;

import cz.msebera.android.httpclient.entity.StringEntity;

import app.RawResources;
import app.beacon.BeaconRecord;
import app.push3.DeviceUtils;
import app.push3.EventBus;
import app.push3.Logger2;
import app.push3.PushPreferences;
import app.registration.util.NullSafe;
import app.sport.Sport2;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.utils.TLog;
import com.wdullaer.materialdatetimepicker.R;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.ImpressionList;
import ie.imobile.extremepush.api.model.TagItem;
import ie.imobile.extremepush.api.model.TagList;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBuilder {

    /**
     * Shared, publicly writable EventBus instance; it starts null and is created on first use by
     * getHelper, so code that reads this field directly may still see null.
     */
    public static EventBus helper = null;

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();

        // applyDimension multiplies dp by the display density and Math.round takes the nearest
        // whole pixel: 16dp at density 2.0 gives 32px, and 1.5dp at density 1.5 gives 2.25,
        // rounded to 2.
        return Math.round(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        dp,
                        r.getDisplayMetrics())
        );
    }

    public static String urlEncode(String data) {
        try {
            // A newline is appended before encoding, so every encoded result ends in "%0A"; spaces
            // become "+", so "a b" encodes as "a+b%0A".
            data = URLEncoder.encode(data + "\n", "utf-8");
        } catch (UnsupportedEncodingException e) {
            // On failure the input is returned as it came, without the appended newline, because
            // data is only reassigned when encode succeeds.
            TLog.e("Url Encoder exception=" + e.getMessage());
        }

        return data;
    }

    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();

        // From Lollipop on, the platform colorAccent attribute is resolved against the current
        // theme and its raw data is returned as the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
            return typedValue.data;
        } else {
            // Before Lollipop the app's own "colorAccent" attribute is looked up by name;
            // getIdentifier returns 0 when no such attribute exists.
            int color = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());
            if (color == 0 || !context.getTheme().resolveAttribute(color, typedValue, true)) {
                // Falls back to the date-picker library's accent colour when the attribute is
                // missing or the theme does not define it.
                return ContextCompat.getColor(context, R.color.mdtp_accent_color);
            }
            return typedValue.data;
        }
    }

    public static EventBus getHelper() {
        // Lazy creation: the first call builds the EventBus and every later call returns that same
        // instance, unless helper is reassigned directly.
        if (helper == null) {
            helper = new EventBus();
        }
        return helper;
    }

    public static Map<String, String> buildDeviceInfoChanges(Context ctx) {
        // Each block reads a saved copy under a SHARED_SAVED_* key, defaulting to "", and adds the
        // live value only when the two differ. An unchanged device therefore yields an empty map,
        // which buildUpdateEntity answers with null.
        Map<String, String> changes = new HashMap<String, String>();

        String saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_TOKEN", "");
        String actual = PushPreferences.getRegistrationIid(ctx);
        // saved is never null because of the "" default, so a null live token is not equal to it
        // and is put into the map as null.
        if (!saved.equals(actual))
            changes.put("token", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_ANDROID_NAME", "");
        actual = Build.BRAND;
        if (!saved.equals(actual))
            changes.put("name", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_ANDROID_ID", "");
        // ANDROID_ID is read through the application context's content resolver, the same way
        // buildRegistrationEntity reads it.
        actual = Settings.Secure.getString(ctx.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!saved.equals(actual)) {
            changes.put("device_id", actual);
        }

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_DEVICE_OS", "");
        actual = Build.VERSION.RELEASE;
        if (!saved.equals(actual))
            changes.put("device_os", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_GEOCODE", "");
        // The country is first taken from the value stored by setCurrentDeviceLatitude;
        // buildRegistrationEntity stores the uppercased network country there. The telephony
        // fallbacks below run only when that value is empty.
        actual = PushPreferences.getCurrentDeviceLatitude(ctx);
        if (actual.isEmpty()) {
            actual = "";
            // Any failure in the telephony lookups is logged and swallowed, so actual stays "" and
            // the country is compared as empty.
            try {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

                // try to get country from SIM
                String geocode = tm.getSimCountryIso();
                // Only a two-letter ISO code is accepted, lowercased with Locale.US so that
                // locale-specific case rules cannot change the letters.
                if (geocode != null && geocode.length() == 2) { // SIM country code is available
                    actual = geocode.toLowerCase(Locale.US);
                }
                else if(tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    geocode = tm.getNetworkCountryIso();
                    if (geocode != null && geocode.length() == 2) { // network country code is available
                        actual = geocode.toLowerCase(Locale.US);
                    }
                }
            }
            catch (Exception e) {
                Logger2.logException("GeocodeUtils", e);
            }
        }
        if (!saved.equals(actual))
            changes.put("country", actual);

        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_CARRIER_NAME", "");
        actual = telephonyManager.getSimOperatorName();
        String networkCarrierName = telephonyManager.getNetworkOperatorName();

        // The SIM operator name wins when it is non-empty. Otherwise the network operator name is
        // reported only if it is non-empty and differs from the saved one. Example: SIM "",
        // network "N", saved "N" produces no carrier entry.
        if (actual == null || actual.equals("")) {
            if (networkCarrierName != null && !networkCarrierName.equals("") && !saved.equals(networkCarrierName))
                changes.put("carrier_name", networkCarrierName);

        } else if (!saved.equals(actual)) {
            changes.put("carrier_name", actual);
        }

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_TIME_ZONE", "");
        actual = DeviceUtils.getTimeZone();
        if (!saved.equals(actual))
            changes.put("timezone", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_VERSION_NAME", "");
        PackageManager pm = ctx.getPackageManager();
        // Stays null when no PackageManager exists; then saved.equals(null) is false and
        // bundle_version is put as null.
        actual = null;
        if (pm != null) {
            actual = "none";
            try {
                PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
                // The version is "versionName versionCode", for example "2.1 45"; a missing
                // package leaves "none".
                actual = pInfo.versionName + " " + pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            }
        }
        if (!saved.equals(actual))
            changes.put("bundle_version", actual);

        // include library_version change info
        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_LIBRARY_NAME", "");
        // The library version is a fixed string, so it is reported whenever the saved copy differs
        // from it, including when no copy was ever saved.
        actual = "a-03112021";
        if (!saved.equals(actual))
            changes.put("lib_version", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_LANGUAGE", "");
        actual = Locale.getDefault().getLanguage();
        if (!saved.equals(actual))
            changes.put("language", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_USERAGENT", "");
        actual = "";
        // The stored user agent is compared only when PushPreferences.isValid holds; otherwise ""
        // is compared, so a saved non-empty agent would be reported as changed to "".
        if (PushPreferences.isValid(ctx))
            actual = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_USERAGENT", "");
        if (!saved.equals(actual))
            changes.put("user_agent", actual);

        // Advertising id and referrer are compared only while attributions are enabled; when they
        // are disabled these two keys never appear in the map.
        if (PushPreferences.isAttributionsEnabled(ctx)) {
            saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_ADID", "");
            actual = "";
            if (PushPreferences.isValid(ctx))
                actual = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_ADID", "");
            if (!saved.equals(actual))
                changes.put("device_adid", actual);

            saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_REFERRER", "");
            actual = "";
            if (PushPreferences.isValid(ctx))
                actual = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_REFERRER", "");
            if (!saved.equals(actual))
                changes.put("referrer", actual);
        }

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_SUBSCRIPTION_STATUS", "");
        actual = PushPreferences.getSubscriptionStatus(ctx);
        if (!saved.equals(actual))
            changes.put("subscription", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_EXTERNAL_ID", "");
        actual = "";
        if (PushPreferences.isValid(ctx))
            actual = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_EXTERNAL_ID", "");
        if (!saved.equals(actual))
            changes.put("external_id", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_USER_ID", "");
        actual = PushPreferences.getUserId(ctx);
        if (!saved.equals(actual))
            changes.put("user_id", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_DEVICE_ID", "");
        actual = PushPreferences.getServerDeviceId(ctx);
        // Unlike the earlier fields, these last three skip null or empty live values, so a cleared
        // server device id, sender id or public key is never reported as a change.
        if (!saved.equals(actual) && actual != null && !actual.equals(""))
            changes.put("xp_device_id", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_SENDER_ID", "");
        actual = PushPreferences.getSenderId(ctx);
        if (!saved.equals(actual) && actual != null && !actual.equals(""))
            changes.put("push_sender_id", actual);

        saved = ctx.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_RSA_PUBLIC_KEY", "");
        actual = PushPreferences.getPushPublic(ctx);
        if (!saved.equals(actual) && actual != null && !actual.equals(""))
            changes.put("push_keys", actual);

        return changes;
    }

    public static boolean isDarkTheme(Context context, boolean defValue) {
        // Reads the date-picker library's dark-theme flag from the context's theme and falls back
        // to defValue when the theme does not set it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.mdtp_theme_dark});
        try {
            return typedArray.getBoolean(0, defValue);
        } finally {
            // recycle runs in finally, so the TypedArray is released even when getBoolean throws.
            typedArray.recycle();
        }
    }

    public static boolean containsTeamName(List<Favorite> teams, String newTeamName) {
        // A null list is treated like an empty one and gives false.
        if (teams != null) {
            for (Favorite team : teams) {
                // Linear scan with case-sensitive equals, stopping at the first hit; every
                // favorite's team name must be non-null, because equals is called on it.
                if (team.getTeamName().equals(newTeamName)) return true;
            }
        }

        return false;
    }

    public static boolean isLightColor(int color) {
        // Weighted perceived brightness sqrt(0.241·R² + 0.691·G² + 0.068·B²) compared with 130.
        // White gives 255 and is light; pure red gives about 125 and is dark; pure green gives
        // about 212 and is light. Alpha is ignored.
        return Math.sqrt(Color.red  (color) * Color.red  (color) * .241 +
                Color.green(color) * Color.green(color) * .691 +
                Color.blue (color) * Color.blue (color) * .068) > 130;
    }

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        // The colour is converted to HSV so that only brightness changes and hue and saturation
        // are kept.
        Color.colorToHSV(color, hsv);
        // Value is scaled to 80%: white, with value 1.0, becomes 0.8, giving RGB 204,204,204.
        // HSVToColor with only the HSV array returns a fully opaque colour, so any alpha in the
        // input is lost.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public static void setDividerStyle(LinearLayout parent, int divColor, int divWidth, int divHeight,
                                       Drawable divDrawable) {
        GradientDrawable drawable = null;

        // A GradientDrawable passed in is changed in place, so the caller's drawable object also
        // gets the new size and radius.
        if (divDrawable != null) {
            if (divDrawable instanceof GradientDrawable) {
                drawable = (GradientDrawable) divDrawable;
                // Intrinsic width is set to divHeight and height to 0, and divWidth becomes the
                // corner radius, following the parameter order as it stands.
                drawable.setSize(divHeight, 0);
                drawable.setCornerRadius(divWidth);
            } else {
                // Any other drawable type is used unchanged, and the colour and size arguments are
                // ignored.
                parent.setDividerDrawable(divDrawable);
                return;
            }
        } else {
            // Both gradient stops use the same colour, so the result is a solid rounded rectangle
            // of divColor with the same width, height and radius as above.
            drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{
                            divColor,
                            divColor
                    });
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(divWidth);
            drawable.setSize(divHeight, 0);

        }
        parent.setDividerDrawable(drawable);
    }

    public static String getDisplayPeriod(LiveEvent liveEvent) {
        // The raw period is the default result; the status check below overrides it only for BREAK
        // and FINISHED. Status is compared ignoring case and must be non-null.
        String displayPeriod = liveEvent.getState().getPeriod();
        String status = liveEvent.getState().getStatus();

        if(status.equalsIgnoreCase("BREAK")) {
            String period = liveEvent.getState().getPeriod();
            // Soccer breaks map HalfTime to "HalfTime" and ExtraTimeHalfTime to
            // "OverTimeHalfTime"; the sport id is compared with the Sport2 altId values.
            if (liveEvent.getSportId() == Sport2.SOCCER.altId) {
                if ("HalfTime".equalsIgnoreCase(period)) {
                    return "HalfTime";
                } else if ("ExtraTimeHalfTime".equalsIgnoreCase(period)) {
                    return "OverTimeHalfTime";
                }
            } else if (liveEvent.getSportId() == Sport2.BASKETBALL.altId) {
                // Basketball half time and the breaks before the second and fourth quarters all
                // show "EndOfQuarter", and the break before overtime shows "OTBreak".
                if ("HalfTime".equalsIgnoreCase(period) ||
                        "BeforeSecondQuarter".equalsIgnoreCase(period) ||
                        "BeforeFourthQuarter".equalsIgnoreCase(period)) {
                    return "EndOfQuarter";
                } else if ("BeforeOvertime".equalsIgnoreCase(period)) {
                    return "OTBreak";
                }
            }
            // Any other break, including unmatched soccer and basketball periods and all other
            // sports, is shown as "BREAK". For example a soccer break with period "Other" gives
            // "BREAK".
            displayPeriod = "BREAK";
        }else if(status.equalsIgnoreCase("FINISHED")) {
            displayPeriod = "FT";
        }

        return displayPeriod;
    }

    public static void setRippleBackground(View view, int rippleColor, int corner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A single empty state set matches every state, so the ripple has the same colour
            // whether pressed, focused or idle.
            ColorStateList rippleColors = new ColorStateList(new int[][]{new int[0]},
                    new int[]{rippleColor});
            float[] cornerRadii = new float[8];
            Arrays.fill(cornerRadii, corner);
            // The white rounded shape is passed as the mask argument with null content. The mask
            // only clips the ripple to the rounded corners and is not drawn, so the view shows no
            // fill until touched.
            ShapeDrawable coloredContent = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
            coloredContent.getPaint().setColor(Color.WHITE);
            view.setBackground(new RippleDrawable(rippleColors, null, coloredContent));
        } else {
            // Before Lollipop only the pressed state gets a drawable, a rounded rectangle in
            // rippleColor; other states draw no background.
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed},
                    createRoundedDrawable(rippleColor, corner));
            view.setBackgroundDrawable(states);
        }
    }

    public static String bytesToHex(byte[] buf) {
        // The builder is sized for two hex characters per byte, so a 32-byte HMAC gives exactly 64
        // characters.
        StringBuilder builder = new StringBuilder(buf.length * 2);
        Formatter formatter = new Formatter(builder);

        for (byte b : buf) {
            // %02x on a byte prints it as unsigned with a leading zero, so -1 becomes "ff" and 10
            // becomes "0a"; an empty array gives "".
            formatter.format("%02x", b);
        }
        return builder.toString();
    }

    public static List<Long> mergeFavoriteTeamIds(List<Favorite> userFavorite, List<Long> favoritesForLig, boolean isGSM) {
        // A null userFavorite list gives an empty result whatever the flag. Otherwise
        // favoritesForLig must be non-null, because both removeAll and addAll use it.
        List<Long> currentFavorites = new ArrayList<>();

        if (userFavorite != null) {

            for (Favorite favorite : userFavorite) {
                currentFavorites.add(favorite.getTeamId());
            }

            if (isGSM) {
                // With the flag set, every occurrence of each listed id is removed: favorites
                // [1,2,3] with list [2] give [1,3].
                currentFavorites.removeAll(favoritesForLig);
            } else {
                // With the flag clear, ids are appended without a duplicate check: [1,2,3] with
                // [2] give [1,2,3,2].
                currentFavorites.addAll(favoritesForLig);
            }
        }

        return currentFavorites;
    }

    /** The favorite ids after a tap on teams: removed when they were favorites, added otherwise. */
    public static List<Long> buildFavoriteIds(List<Favorite> favorites, List<Long> teamIds, boolean isFavorite) {
        // isFavorite is passed as the isGSM flag, so true removes the given ids and false appends
        // them.
        return mergeFavoriteTeamIds(favorites, teamIds, isFavorite);
    }

    /** Whether a favorite has this team name (see containsTeamName). */
    public static boolean containsTeam(List<Favorite> teams, String teamName) {
        return containsTeamName(teams, teamName);
    }

    public static String getMarketName(List<Market> marketList, int position){
        // Only the upper bound is checked; the list must be non-null and the position
        // non-negative, or get throws.
        if (marketList.size() > position){
            return marketList.get(position).getName();
        }else {
            return "";
        }
    }

    public static Drawable createRoundedDrawable(Integer backgroundColor,
                                                 int radius) {
        // A null colour gives no drawable; a zero radius gives a plain ColorDrawable, which is
        // cheaper than a shaped one.
        if (backgroundColor == null) {
            return null;
        } else if (radius == 0) {
            return new ColorDrawable(backgroundColor);
        } else {
            float[] corners = new float[8];
            // All eight entries (an x and a y radius for each of the four corners) get the same
            // value, so every corner is rounded equally.
            Arrays.fill(corners, radius);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadii(corners);
            drawable.setColor(backgroundColor);
            return drawable;
        }
    }

    public static Market getMarketAt(List<Market> marketList, int position) {
        // -2 is the not-found value that findMarketPosition returns, so its result can be passed
        // here directly and yields null.
        if (position == -2) {
            return null;
        }

        // A null or empty list, or a position past the end, gives null; other negative positions
        // still reach get and throw.
        if (!NullSafe.isNotEmpty(marketList) || position >= marketList.size()) {
            return null;
        }

        // A market without selections is replaced by a fresh empty Market, so this case gives a
        // non-null placeholder rather than null.
        if (marketList.get(position).getSelectionsSize() > 0) {
            return marketList.get(position);
        } else {
            return new Market();
        }
    }

    public static Market findMatchingMarket(List<Market> toSearchIn, List<Market> arrangedList, int previousPos, boolean isSpecial) {
        // First the previous market's index in arrangedList is found: the earliest entry with the
        // same id, and also the same spec value when special.
        int i = findMarketPosition(arrangedList, previousPos, isSpecial);
        if (i == -2) return null;
        // Then toSearchIn is scanned for the first market with the same id, also matching spec
        // value in the special case, and that market is returned.
        for (int j = 0; j < toSearchIn.size(); j++) {
            Market marketToCheck = toSearchIn.get(j);
            long searchId = marketToCheck.getId();
            if (isSpecial) {
                if (marketToCheck.getSpecValue() == (arrangedList.get(i)).getSpecValue()
                        && searchId == (arrangedList.get(i)).getId()) {
                    return marketToCheck;
                }
            } else {
                if (searchId == (arrangedList.get(previousPos)).getId()) {
                    return marketToCheck;
                }
            }
        }
        // When toSearchIn has no match, the market from arrangedList itself is returned, so the
        // result is non-null once the position lookup succeeds.
        return arrangedList.get(i);
    }

    public static int findMarketPosition(List<Market> arrangedList, int previousPos, boolean isSpecial) {
        // A null or empty list, or previousPos at or past the end, gives -2; a negative
        // previousPos other than these cases reaches get and throws.
        if (!NullSafe.isNotEmpty(arrangedList) || arrangedList.size() <= previousPos) {
            return -2;
        }

        // The scan returns the first entry equal to the one at previousPos. In the non-special
        // case the entry always matches itself, so the result is at most previousPos: ids [5,7,5]
        // with previousPos 2 give 0.
        for (int j = 0; j < arrangedList.size(); j++) {
            Market marketToCheck = arrangedList.get(j);
            long searchId = marketToCheck.getId();
            if (isSpecial) {
                if (marketToCheck.getSpecValue() == (arrangedList.get(previousPos)).getSpecValue()
                        && searchId == (arrangedList.get(previousPos)).getId()) {
                    return j;
                }
            } else {
                if (searchId == (arrangedList.get(previousPos)).getId()) {
                    return j;
                }
            }
        }
        // -2 is the shared not-found value that getMarketAt and findMatchingMarket test for.
        return -2;
    }

    public static int getSportGroup(int updatedId) {
        int group;
        // Sport ids 2, 4, 6, 8 and 9 map to group 2; every other id, including 0 and negatives,
        // maps to group 3.
        switch (updatedId) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
                group = 2;
                break;
            default:
                group = 3;
                break;
        }
        return group;
    }

    public static int findMarketIndex(Map<Integer, Market> marketBeingRemembered,
                                      List<Market> toSearchIn, boolean isSpecial) {

        // Entries are visited in the map's own iteration order and the keys are never used; only
        // the remembered Market values are matched.
        Iterator itr = marketBeingRemembered.entrySet().iterator();

        while (itr.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) itr.next();

            for (int i = 0; i < toSearchIn.size(); i++) {
                Market marketToCheck = toSearchIn.get(i);

                // A candidate matches when its in-column equals the remembered market's column and
                // its id and spec value are the same; the first such index in toSearchIn is
                // returned at once.
                if (marketToCheck.getInColumn() == ((Market) mapEntry.getValue()).getColumn()
                        && marketToCheck.getId() == ((Market) mapEntry.getValue()).getId()
                        && marketToCheck.getSpecValue() == ((Market) mapEntry.getValue()).getSpecValue()) {

                    return i;
                }

            }
        }

        // With no match, or an empty map, the default index is 2 for special markets and 0
        // otherwise.
        return isSpecial ? 2 : 0;
    }

    /**
     * Item types 2 to 5 are not counted; every element must be a JalveDorType or the cast throws.
     */
    public static int countNonSpecialItems(List<Object> betTypes) {
        int nonSpecialSize = 0;
        if (NullSafe.isNotEmpty(betTypes)) {
            // A null or empty list gives 0. For types [1,2,5,0] only 1 and 0 are counted, giving
            // 2.
            for (int i = 0; i < betTypes.size(); i++) {
                JalveDorType jalveDorType = (JalveDorType) betTypes.get(i);
                switch (jalveDorType.getItemType()) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        break;

                    default:
                        ++nonSpecialSize;
                        break;
                }
            }
        }

        return nonSpecialSize;
    }

    public static int countNonDividerItems(List<Object> betTypes) {
        int nonDividerItemsSize = 0;
        if (NullSafe.isNotEmpty(betTypes)) {
            for (int i = 0; i < betTypes.size(); i++) {
                // Every element must be a JalveDorType or this cast throws ClassCastException.
                JalveDorType jalveDorType = (JalveDorType) betTypes.get(i);
                // Only item type 5 is left out, so types [1,2,5,0] give 3.
                switch (jalveDorType.getItemType()) {
                    case 5:
                        break;

                    default:
                        ++nonDividerItemsSize;
                        break;
                }
            }
        }
        return nonDividerItemsSize;
    }


    public static String hmacSha256(String value, String key) {
        try {
            // Get an hmac_sha256 key from the raw key bytes
            byte[] keyBytes = key.getBytes();
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA256");

            // Get an hmac_sha256 Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance(signingKey.getAlgorithm());
            // init binds the key to this Mac instance; a new instance per call means no Mac state
            // is shared between calls.
            mac.init(signingKey);

            // Compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(value.getBytes());

            // Convert raw bytes to Hex
            return bytesToHex(rawHmac);

        } catch (NoSuchAlgorithmException e) {
            // Both failure cases are logged and give "" instead of throwing, so callers must treat
            // an empty string as no signature.
            TLog.e("error building signature, no such algorithm in device HmacSHA256");
            return "";
        } catch (InvalidKeyException e) {
            TLog.e("error building signature, invalid key HmacSHA256");
            return "";
        }
    }

    public static Calendar clearTime(Calendar calendar) {
        // The calendar is changed in place and also returned; the result is midnight of the same
        // date in the calendar's own time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @SuppressLint("NewApi")
    public static void announceText(View v, CharSequence label) {
        // Does nothing when either the view or the label is null; otherwise accessibility services
        // are asked to speak the label.
        if (v != null && label != null) {
            v.announceForAccessibility(label);
        }
    }

    public static ObjectAnimator createPulseAnimator(View targetView, float maxScaleFactor,
                                                     float midScaleFactor) {

        int duration = 544;

        // Keyframe fractions follow the 544 ms duration: the peak maxScaleFactor comes at 27.5%,
        // about 150 ms; midScaleFactor comes at 69%, about 375 ms; the end returns to 1 so the
        // view is left at normal size.
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 = Keyframe.ofFloat(.275f, maxScaleFactor);
        Keyframe kf2 = Keyframe.ofFloat(.69f, midScaleFactor);
        Keyframe kf3 = Keyframe.ofFloat(1f, 1f);

        // Both axes share the same keyframes, so the view scales uniformly; the animator is only
        // built here and the caller must start it.
        PropertyValuesHolder pvhX =
                PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3);
        PropertyValuesHolder pvhY =
                PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3);

        ObjectAnimator pulseAnimator =
                ObjectAnimator.ofPropertyValuesHolder(targetView, pvhX, pvhY);

        pulseAnimator.setDuration(duration);

        return pulseAnimator;
    }

    public static void addPeriodDuration(LiveEvent liveEvent, Calendar calendar) {
        String period = liveEvent.getState().getPeriod();
        // The calendar is moved forward by the minutes already played before the period starts.
        // For example SecondHalf adds 45 and Penalties adds 120. Any other period, such as
        // FirstHalf, leaves it unchanged. The period must be non-null, as a switch on a null
        // String throws.
        switch (period) {
            case "SecondHalf":
                calendar.add(Calendar.MINUTE, 45);
                break;
            case "ExtraTimeFirstHalf":
                calendar.add(Calendar.MINUTE, 90);
                break;
            case "ExtraTimeSecondHalf":
                calendar.add(Calendar.MINUTE, 105);
                break;
            case "Penalties":
                calendar.add(Calendar.MINUTE, 120);
                break;
        }
    }

    /*    II.    General Application Handling    */

    public static StringEntity buildJsonEventTagEntity(
            Context ctx, final String event, final String title, final String value)
            throws JSONException, UnsupportedEncodingException {

        // value is first tried as a JSON object; any parse failure, including a null value, is
        // swallowed and leaves providedJson null.
        JSONObject providedJson = null;
        try {
            providedJson = new JSONObject(value);
        } catch (Exception e) {
        }

        JSONObject data = new JSONObject();
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("event", event);
        data.put("title", title);
        // A string that parses, such as {"a":1}, is sent as a nested object; any other text, such
        // as hello, is sent as a string. org.json's put with a null value removes the key, so a
        // null value omits "value" entirely.
        if (providedJson == null) {
            data.put("value", value);
        } else {
            data.put("value", providedJson);
        }
        String currentId = PushPreferences.getCurrentId(ctx);
        // user_tmp is set to "1" when the current id is non-empty and differs from the stored user
        // id. user_id always carries the current id, even when it is "". Example: current "abc"
        // with stored "" sets the flag; equal ids or an empty current id do not.
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "buildJsonEntityForEventTag " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildMapEventTagEntity(
            Context ctx, final String event, final String title, HashMap<String, String> value)
            throws JSONException, UnsupportedEncodingException {

        JSONObject data = new JSONObject();
        // The map's entries are copied into a JSON object, so every value is sent as a string
        // inside a nested "value" object.
        JSONObject specialJSON = new JSONObject(value);
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("event", event);
        data.put("title", title);
        data.put("value", specialJSON);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "buildJsonEntityForEventTag " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildPushActionEntity(
            Context ctx, final String messageId, final String actionId
            , final Integer click, final Integer close, final JSONObject context)
            throws JSONException, UnsupportedEncodingException {

        JSONObject data = new JSONObject();
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("message_id", messageId);
        // action_id, click, close and context are each omitted when null, so the server only sees
        // the fields the caller supplied.
        if (actionId != null) {
            data.put("action_id", actionId);
        }
        if (click != null) {
            data.put("click", click);
        }
        if (close != null) {
            data.put("close", close);
        }
        if (context != null) {
            data.put("context", context);
        }

        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);
        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForPushAction" + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildRegistrationEntity(Context ctx)
            throws UnsupportedEncodingException, JSONException {
        // The registration body has no id or device key, only the app key plus device details;
        // auth is always 2.
        JSONObject data = new JSONObject();

        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String android_id = Settings.Secure.getString(ctx.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        PackageManager pm = ctx.getPackageManager();

        String versionId = null;
        if (pm != null) {
            versionId = "none";
            try {
                PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
                versionId = pInfo.versionName + " " + pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            }
        }

        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("type", "android");
        data.put("name", Build.BRAND);
        data.put("device_id", android_id);
        data.put("auth", 2);
        data.put("device_os", Build.VERSION.RELEASE);
        data.put("device_type", Build.MANUFACTURER);
        String model = Build.MODEL;

        //load the props files that have the models and replace them
        Resources apiResources = ctx.getResources();
        Properties props = new Properties();
        // The raw properties resource maps Build.MODEL values to display names. A missing entry
        // keeps the raw model; an empty entry replaces underscores with spaces, so "AB_12" becomes
        // "AB 12".
        InputStream rawResource = apiResources.openRawResource(RawResources.android_models);
        try {
            props.load(rawResource);
            String reformattedModel = props.getProperty(model);
            if (reformattedModel != null) {
                if (reformattedModel.isEmpty()) {
                    model = model.replaceAll("_", " ");
                } else {
                    model = reformattedModel;
                }
            }
        } catch (IOException e) {
            // A load failure is only logged and the raw model is still sent.
            Logger2.logError("RequestBuilder", "Couldn't load device models.", e);
        } finally {
            try {
                // The stream is closed in finally whether or not loading worked, and close errors
                // are only logged.
                rawResource.close();
            } catch (IOException e) {
                Logger2.logError("RequestBuilder", "Error closing android_models.properties", e);
            }
        }
        data.put("device_model", model);

        data.put("environment", "production");

        String carrierName = tm.getSimOperatorName();
        String networkCarrierName = tm.getNetworkOperatorName();
        // Carrier falls back from SIM operator to network operator and is omitted when both are
        // empty; the chosen name is also stored through DeviceUtils.
        if (carrierName != null && !carrierName.equals("")) {
            data.put("carrier_name", carrierName);
            DeviceUtils.setCarrierName(ctx, carrierName);
        } else if (networkCarrierName != null && !networkCarrierName.equals("")) {
            data.put("carrier_name", networkCarrierName);
            DeviceUtils.setCarrierName(ctx, networkCarrierName);
        }

        String country = tm.getNetworkCountryIso();
        if (country != null && !country.equals("")) {
            // toUpperCase uses the default locale, unlike the Locale.US lowercasing in
            // buildDeviceInfoChanges.
            country = country.toUpperCase();
            data.put("country", country);
            // The same uppercased code goes into both preference slots that buildDeviceInfoChanges
            // later compares for its country entry.
            PushPreferences.setCurrentDeviceLatitude(country, ctx);
            AppUtils.putStringPref(ctx, "gcmlib_pref", Context.MODE_PRIVATE, "SHARED_SAVED_GEOCODE", country);
        }

        data.put("timezone", DeviceUtils.getTimeZone());

        data.put("bundle_version", versionId);

        data.put("lib_version", "a-03112021");

        data.put("language", Locale.getDefault().getLanguage());

        // org.json writes forward slashes as "\/"; this replace removes every backslash from the
        // serialised text, not only those.
        String json = data.toString().replace("\\", "");

        Logger2.logDebug("RequestBuilder", "EntityForRegistration: " + json);

        return new StringEntity(json, "UTF-8");
    }

    /*    III.    Location Handling Data   */

    public static StringEntity buildLocationCheckEntity(Context ctx, Location location)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);
        JSONObject locationObj = new JSONObject();
        // The location key is always sent, as an empty object when location is null, whereas the
        // hit and exit builders omit it.
        if (location != null) {
            locationObj.put("latitude", location.getLatitude());
            locationObj.put("longitude", location.getLongitude());
        }
        data.put("location", locationObj);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForLocationCheck" + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildLocationHitEntity(
            Context ctx, final String id, Location location)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        // location_id is the caller's id; the coordinates are nested under "location" only when a
        // fix is available.
        data.put("location_id", id);
        if (location != null) {
            JSONObject locationObj = new JSONObject();
            locationObj.put("latitude", location.getLatitude());
            locationObj.put("longitude", location.getLongitude());
            data.put("location", locationObj);
        }

        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForLocationHit " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildLocationExitEntity(
            Context ctx, final String id, Location location)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        // Same body as the hit entity, so the two differ only in the endpoint the caller posts
        // them to and the log tag.
        data.put("location_id", id);
        if (location != null) {
            JSONObject locationObj = new JSONObject();
            locationObj.put("latitude", location.getLatitude());
            locationObj.put("longitude", location.getLongitude());
            data.put("location", locationObj);
        }
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForLocationExit " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static Map buildLocationHitRequest(
            Context ctx, final String id, Location location)
            throws UnsupportedEncodingException, JSONException {
        Logger2.logDebug("RequestBuilder", "GCMLocationHit request builder");
        Map body = new HashMap();
        // Returns a request descriptor rather than an entity: the server URL plus the locationHit
        // path, type "request", and the body already serialised as a string in "data".
        body.put("url", PushPreferences.getServerUrl(ctx) + "/push/api/locationHit");
        body.put("type", "request");

        JSONObject data = new JSONObject();

        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("location_id", id);
        if (location != null) {
            JSONObject locationObj = new JSONObject();
            locationObj.put("latitude", location.getLatitude());
            locationObj.put("longitude", location.getLongitude());
            data.put("location", locationObj);
        }

        // upstream is 1 only in these request-map bodies; the entity builders never set it.
        data.put("upstream", 1);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        body.put("data", data.toString());
        return body;
    }

    public static Map buildLocationExitRequest(
            Context ctx, final String id, Location location)
            throws UnsupportedEncodingException, JSONException {
        Logger2.logDebug("RequestBuilder", "GCMLocationExit request builder");
        Map body = new HashMap();
        // Same shape as buildLocationHitRequest, with the locationExit path.
        body.put("url", PushPreferences.getServerUrl(ctx) + "/push/api/locationExit");
        body.put("type", "request");

        JSONObject data = new JSONObject();

        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("location_id", id);
        if (location != null) {
            JSONObject locationObj = new JSONObject();
            locationObj.put("latitude", location.getLatitude());
            locationObj.put("longitude", location.getLongitude());
            data.put("location", locationObj);
        }

        data.put("upstream", 1);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        body.put("data", data.toString());
        return body;
    }

    /*    IV.    Beacon Handling Data   */

    public static StringEntity buildBeaconHitEntity(
            Context ctx, BeaconRecord record, long timestamp)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("uuid", record.uuid);
        data.put("major", record.major);
        data.put("minor", record.minor);
        // The millisecond timestamp is converted to whole seconds by integer division, so 12345678
        // ms becomes 12345.
        data.put("timestamp", timestamp / 1000);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForBeaconHit " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildBeaconExitEntity(
            Context ctx, BeaconRecord record, long timestamp)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("uuid", record.uuid);
        data.put("major", record.major);
        data.put("minor", record.minor);
        // Same seconds conversion as the hit entity; major and minor keep their own types here,
        // while the request maps send them as strings.
        data.put("timestamp", timestamp / 1000);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForBeaconExit " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static Map buildBeaconHitRequest(Context ctx, BeaconRecord record)
            throws UnsupportedEncodingException, JSONException {
        Logger2.logDebug("RequestBuilder", "GCMBeaconHit request builder");
        Map body = new HashMap();
        // The ibeaconHit path is appended to the server URL; the body is a string in "data", and
        // upstream is set.
        body.put("url", PushPreferences.getServerUrl(ctx) + "/push/api/ibeaconHit");
        body.put("type", "request");

        JSONObject data = new JSONObject();

        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("uuid", record.uuid);
        // Concatenation with "" sends major and minor as JSON strings, not numbers.
        data.put("major", record.major + "");
        data.put("minor", record.minor + "");
        data.put("upstream", 1);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        body.put("data", data.toString());
        return body;
    }

    public static Map buildBeaconExitRequest(Context ctx, BeaconRecord record)
            throws UnsupportedEncodingException, JSONException {
        Logger2.logDebug("RequestBuilder", "GCMBeaconExit request builder");
        Map body = new HashMap();
        // Mirrors buildBeaconHitRequest with the ibeaconExit path and the same string-typed major
        // and minor.
        body.put("url", PushPreferences.getServerUrl(ctx) + "/push/api/ibeaconExit");
        body.put("type", "request");

        JSONObject data = new JSONObject();

        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("uuid", record.uuid);
        data.put("major", record.major + "");
        data.put("minor", record.minor + "");
        data.put("upstream", 1);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        body.put("data", data.toString());
        return body;
    }

    public static StringEntity buildInboxEntity(Context ctx)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        // Only the identity fields and the user fields are sent; the inbox and inbox-badge bodies
        // differ only in their log tag.
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "buildJsonEntityForInbox " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildInboxBadgeEntity(Context ctx)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        // Same identity-only body as buildInboxEntity.
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "buildJsonEntityForInboxBadge " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildCampaignActionEntity(
            Context ctx, final String actionId, final String campaignId)
            throws JSONException, UnsupportedEncodingException {

        JSONObject data = new JSONObject();

        // This body carries only the server device id, action and campaign: no app key, device key
        // or user fields, and ctx is used only to read the device id.
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("action_id", actionId);
        data.put("campaign_id", campaignId);
        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForActionDelivered" + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildActionDeliveredEntity(
            Context ctx, final String actionId, final JSONObject context)
            throws JSONException, UnsupportedEncodingException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        data.put("action_id", actionId);
        // context is nested only when given; org.json would otherwise drop a null value.
        if (context != null) {
            data.put("context", context);
        }
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);
        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForActionDelivered" + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildActionRedeemEntity(
            Context ctx, final String actionId)
            throws JSONException, UnsupportedEncodingException {

        JSONObject data = new JSONObject();

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        // The body is the identity fields plus the action id and user fields; unlike the delivered
        // entity it carries no context.
        data.put("action_id", actionId);
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForActionRedeem" + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildImpressionsEntity(Context ctx, List<ImpressionItem> impressions)
            throws JSONException, UnsupportedEncodingException {

        String deviceId = PushPreferences.getServerDeviceId(ctx);
        String appKey = PushPreferences.getServerAppKey(ctx);
        String deviceKey = PushPreferences.getPropertyDeviceKey(ctx);

        // The JSON keys come from the ImpressionList fields through Gson reflection, not from
        // hand-written put calls, so renaming those fields changes the wire format.
        ImpressionList impressionList = new ImpressionList(
                deviceId,
                appKey,
                deviceKey,
                impressions
        );

        String json = new Gson().toJson(impressionList);
        Logger2.logDebug("RequestBuilder", "EntityForEntityForImpressionsBundle: " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildTagsEntity(Context ctx, List<TagItem> tags)
            throws JSONException, UnsupportedEncodingException {

        String deviceId = PushPreferences.getServerDeviceId(ctx);
        String appKey = PushPreferences.getServerAppKey(ctx);
        String deviceKey = PushPreferences.getPropertyDeviceKey(ctx);

        // Tags are serialised the same way as impressions, through TagList and Gson.
        TagList tList = new TagList(
                deviceId,
                appKey,
                deviceKey,
                tags
        );

        String json = new Gson().toJson(tList);
        Logger2.logDebug("RequestBuilder", "EntityForTagsBundle: " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildUpdateEntity(Context ctx, Map<String, String> changes)
            throws UnsupportedEncodingException, JSONException {

        JSONObject data = new JSONObject();

        // nothing changed -> nothing to send
        if (changes.isEmpty()) {
            return null;
        }
        // Change keys are written first, so the id, appkey and key written after them replace any
        // change with the same name.
        for (String key : changes.keySet()) {
            data.put(key, changes.get(key));
        }

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        // Unlike the other builders, this one sends the stored user id, and only when it is
        // non-empty; it never sets user_tmp. A non-empty stored id therefore replaces any
        // "user_id" change value.
        if (!PushPreferences.getUserId(ctx).equals("")) {
            data.put("user_id", PushPreferences.getUserId(ctx));
        }

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "EntityForUpdate: " + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity buildUpdateUserBundleEntity(Context ctx, JSONObject data)
            throws JSONException, UnsupportedEncodingException {

        // The caller's JSONObject is changed in place, so after this call it also holds the
        // identity and user fields, replacing any same-named keys it had.
        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));
        String currentId = PushPreferences.getCurrentId(ctx);
        if (!currentId.equals("") && !currentId.equals(PushPreferences.getUserId(ctx))) {
            data.put("user_tmp", "1");
        }
        data.put("user_id", currentId);

        Logger2.logDebug("RequestBuilder", "EntityForUpdateUserBundle: " + data);
        return new StringEntity(data.toString(), "UTF-8");
    }

    public static StringEntity buildSessionsEntity(Context ctx, Map<Long, ?> sessions)
            throws JSONException, UnsupportedEncodingException, NullPointerException {

        JSONObject data = new JSONObject();

        String versionId = null;
        PackageManager pm = ctx.getPackageManager();
        if (pm != null) {
            versionId = "none";
            try {
                PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
                versionId = pInfo.versionName + " " + pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            }
        }

        data.put("id", PushPreferences.getServerDeviceId(ctx));
        data.put("appkey", PushPreferences.getServerAppKey(ctx));
        data.put("key", PushPreferences.getPropertyDeviceKey(ctx));

        JSONArray sessionJSon = new JSONArray();

        // Each map value can be a JSON string or a Long length keyed by its start; values of any
        // other type are skipped.
        for (Map.Entry entry : sessions.entrySet()) {
            JSONObject sessionJSonChild = new JSONObject();
            if (entry.getValue() instanceof String) {
                JSONObject sessionJSONString = new JSONObject((String) (entry.getValue()));
                // A string session is included only when it has a "length" that is not 0. The cast
                // requires that length to parse as an Integer; a length too large for an int
                // parses as a Long and throws ClassCastException.
                if(sessionJSONString.has("length")) {
                    // skip sessions with zero length
                    if ((Integer) sessionJSONString.get("length") != 0) {
                        sessionJSon.put(sessionJSONString);
                    }
                }
            } else if (entry.getValue() instanceof Long) {
                // A Long value becomes {start: key, length: value}; zero-length sessions are
                // dropped, so {100: 0, 200: 30} gives [{start:200, length:30}].
                sessionJSonChild.put("start", entry.getKey());
                sessionJSonChild.put("length", entry.getValue());

                if (Long.valueOf(entry.getValue().toString()) != 0)
                    sessionJSon.put(sessionJSonChild);
            }
        }

        // no sessions to send
        if (sessionJSon.length() == 0) {
            // null means nothing to send, the same convention as buildUpdateEntity.
            return null;
        } else {
            data.put("sessions", sessionJSon);
        }

        // bundle_version is "versionName versionCode", "none" when the package is not found, or
        // null when there is no PackageManager; org.json then drops the key.
        data.put("bundle_version", versionId);

        data.put("lib_version", "a-03112021");

        String json = data.toString();
        Logger2.logDebug("RequestBuilder", "Entity For hit statistic" + json);
        return new StringEntity(json, "UTF-8");
    }

    public static StringEntity actionRedeemEntity(Context ctx, String actionId)
            throws JSONException, UnsupportedEncodingException {
        // Delegates unchanged to buildActionRedeemEntity.
        return buildActionRedeemEntity(ctx, actionId);
    }

    public static StringEntity actionDeliveredJsonEntity(Context ctx, String actionId, JSONObject context)
            throws JSONException, UnsupportedEncodingException {
        // Delegates unchanged to buildActionDeliveredEntity, which nests the optional context.
        return buildActionDeliveredEntity(ctx, actionId, context);
    }

    /** A delivery receipt to the custom delivery URL: the action and the campaign it belongs to. */
    public static StringEntity actionDeliveredEntity(Context ctx, String actionId, String campaignId)
            throws JSONException, UnsupportedEncodingException {
        // Delegates to buildCampaignActionEntity, so this body has only the device id, action id
        // and campaign id.
        return buildCampaignActionEntity(ctx, actionId, campaignId);
    }

    public static StringEntity buildUserBundleEntity(Context ctx, JSONObject data)
            throws JSONException, UnsupportedEncodingException {
        // Delegates to buildUpdateUserBundleEntity, so the passed JSONObject is changed in place.
        return buildUpdateUserBundleEntity(ctx, data);
    }
}
