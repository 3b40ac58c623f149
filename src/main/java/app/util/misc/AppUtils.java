/*
 * Gathers static helpers that repeat short call-site sequences: building strings and
 * StringBuilders, sending them to the app Logger or android.util.Log, filling Bundles, Intents and
 * SharedPreferences, and a few arithmetic and map steps. Several logging helpers build one message
 * from their arguments and pass a null throwable. The throwable variants first run two Kotlin null
 * checks on caller-supplied value and name pairs. Helpers that take a StringBuilder append to the
 * caller's builder and leave it changed. The block at the end adds alias names that forward
 * unchanged to the base helpers.
 */
package app.util.misc;

import com.evtario.sportpesa.utils.TLog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.log.LogCategory;
import app.core.log.LogLevel;
import app.core.log.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only static members, so it cannot be instantiated and is used only through its
 * static methods.
 */
public abstract class AppUtils {
    /**
     * Concatenates message and id before logging, so message "id=" with id 42 logs "id=42". A null
     * message becomes the text "null" instead of failing, but a null tag makes the Kotlin check
     * throw before anything is logged.
     */
    public static void logPrefixedInt(String message, int id, String tag) {
        String s = message + id;
        LogLevel level = Logger.level;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "message");
        Logger.d(tag, s, null);
    }

    public static void logPrefixedString(String a, String b, String tag) {
        String s = a + b;
        LogLevel level = Logger.level;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "message");
        Logger.d(tag, s, null);
    }

    public static void logThreePartsMessage(String a, String b, String c, String tag) {
        String s = a + b + c;
        LogLevel level = Logger.level;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "message");
        Logger.d(tag, s, null);
    }

    /**
     * Appends to the caller's builder and logs the builder's whole content, so the value stays in
     * the builder: calling twice with 7 on a builder holding "n=" logs "n=7" and then "n=77".
     */
    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        builder.append(value);
        String s = builder.toString();
        LogLevel level = Logger.level;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "message");
        Logger.d(tag, s, null);
    }

    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        String s = builder.toString();
        LogLevel level = Logger.level;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "message");
        Logger.d(tag, s, null);
    }

    /**
     * getString substitutes args into the resource's format placeholders first, and the formatted
     * string as a whole then goes to TextStyles.fromHtml.
     */
    public static void setFormattedText(Context context, int resId, Object[] args, android.widget.TextView tv) {
        tv.setText(app.registration.util.TextStyles.fromHtml(context.getString(resId, args)));
    }

    /**
     * Looks up the manager with the application context, so the manager is not tied to an
     * activity; the intent reaches only receivers registered with LocalBroadcastManager in this
     * process.
     */
    public static void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background
     * without reporting failure; mode goes straight to getSharedPreferences.
     */
    public static void putStringPref(Context context, String name, int mode, String key, String value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(name, mode).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBooleanPref(Context context, String name, int mode, String key, boolean value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(name, mode).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A null exception message is appended as the text "null", and the builder keeps the message
     * after the call.
     */
    public static void logExceptionMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        TLog.e(builder.toString());
    }

    public static Bundle bundleWithString(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * checkNotNullParameter(a, b) throws if a is null and uses b as the parameter name in the
     * error; c and d are checked the same way. The debug log runs only if both checks pass. The
     * next three variants differ only in level: error, info and warning.
     */
    public static void logWithThrowableC(String a, String b, String c, String d, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(a, b);
        Intrinsics.checkNotNullParameter(c, d);
        Logger.d(tag, message, t);
    }

    public static void logWithThrowableG(String a, String b, String c, String d, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(a, b);
        Intrinsics.checkNotNullParameter(c, d);
        Logger.e(tag, message, t);
    }

    public static void logWithThrowableJ(String a, String b, String c, String d, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(a, b);
        Intrinsics.checkNotNullParameter(c, d);
        Logger.i(tag, message, t);
    }

    public static void logWithThrowableO(String a, String b, String c, String d, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(a, b);
        Intrinsics.checkNotNullParameter(c, d);
        Logger.w(tag, message, t);
    }

    /**
     * Appends the value from AppConfig.getCountryCode() and then text, in that order, to the
     * caller's builder.
     */
    public static void appendAppInfo(StringBuilder builder, String text) {
        builder.append(app.config.AppConfig.getCountryCode());
        builder.append(text);
    }

    public static void appendAndSetText(StringBuilder builder, String text, android.widget.TextView tv) {
        builder.append(text);
        tv.setText(builder.toString());
    }

    /**
     * Writes through android.util.Log and bypasses the app Logger entirely.
     */
    public static void appendAndLogWarn(StringBuilder builder, String text, String tag) {
        builder.append(text);
        android.util.Log.w(tag, builder.toString());
    }

    /**
     * Uses the Logger overload that takes a category before the message, unlike the earlier
     * helpers, which pass a throwable last.
     */
    public static void appendAndLogTo(StringBuilder builder, String text, String tag, LogCategory category) {
        builder.append(text);
        Logger.d(tag, category, builder.toString());
    }

    /**
     * If key2 equals key1, value2 replaces value1 and the bundle holds one entry.
     */
    public static Bundle bundleWithTwoStrings(String key1, String value1, String key2, String value2) {
        Bundle b = new Bundle();
        b.putString(key1, value1);
        b.putString(key2, value2);
        return b;
    }

    public static void appendAndLogAlt(StringBuilder builder, String text, String tag, LogCategory category) {
        builder.append(text);
        Logger.i(tag, category, builder.toString());
    }

    public static void appendThreeParts(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void appendThreePartsAndWarn(StringBuilder builder, String a, String b, String tag) {
        builder.append(a);
        builder.append(b);
        android.util.Log.w(tag, builder.toString());
    }

    public static void appendFourParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void appendFourPartsAndWarn(StringBuilder builder, String a, String b, String c, String tag) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        android.util.Log.w(tag, builder.toString());
    }

    /**
     * Duplicates collapse in the set, so "x", "y", "x", "z" add at most three new entries; the
     * results of add are ignored.
     */
    public static void addFourToSet(java.util.HashSet set, String a, String b, String c, String d) {
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
    }

    /**
     * Returns minValue plus factor times (start minus end), with no clamping: start 10, end 4,
     * factor 0.5 and minValue 1 give 1 + 0.5 * 6 = 4.
     */
    public static float lerp(float startValue, float endValue, float factor, float minValue) {
        return minValue + factor * (startValue - endValue);
    }

    /**
     * Compares with equals, so the match is case-sensitive, and a null state or null status throws
     * NullPointerException.
     */
    public static boolean isEventStatus(com.evtario.sportpesa.data.models.live.LiveEvent event, String status) {
        return event.getState().getStatus().equals(status);
    }

    /**
     * The sum wraps on int overflow before rotation, and rotateLeft uses only the low five bits of
     * the count. For example, 1, 2 and 3 with bits 2 give 6, rotated to 24. Bits 34 also rotates
     * by 2, and a negative count rotates right.
     */
    public static int sumAndRotate(int a, int b, int c, int bits) {
        return Integer.rotateLeft(a + b + c, bits);
    }

    /**
     * Returns null when no entry matches. The boxed id must equal a map key by equals, so a map
     * keyed by another wrapper type finds nothing.
     */
    public static Object getByMatchId(com.evtario.sportpesa.data.models.match.Match match, java.util.Map map) {
        return map.get(match.getId());
    }

    /**
     * Each part is rendered by toString, so a missing adapter or layout manager shows as "null";
     * the leading space separates this from earlier builder content.
     */
    public static String appendViewState(androidx.recyclerview.widget.RecyclerView rv, StringBuilder builder) {
        builder.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return builder.toString();
    }

    /**
     * The int is converted to its decimal text, so "n" with -5 gives "n-5".
     */
    public static String concatStringInt(String a, int b) {
        return a + b;
    }

    /**
     * build() makes a Retrofit from the builder's current settings, and create returns a proxy
     * implementing serviceClass. The builder keeps baseUrl and client afterwards, and Retrofit
     * rejects a base URL whose path does not end in a slash.
     */
    public static Object buildRetrofitService(retrofit2.Retrofit.Builder builder, String baseUrl,
            okhttp3.OkHttpClient client, java.lang.Class serviceClass) {
        return builder.baseUrl(baseUrl).client(client).build().create(serviceClass);
    }

    public static String concatStringLong(String a, long b) {
        return a + b;
    }

    /**
     * Appends the server URL returned by PushPreferences and then text to the caller's builder,
     * and returns the builder's full content.
     */
    public static String appendContextAndString(android.content.Context ctx, StringBuilder builder, String text) {
        builder.append(app.push3.PushPreferences.getServerUrl(ctx));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Concatenation runs left to right starting from a String, so the numbers become text and are
     * never added: "p", 1, "-", 2 give "p1-2".
     */
    public static String concatMixedFour(String a, long b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatFragment(String a, androidx.fragment.app.Fragment frag, String b) {
        return a + frag + b;
    }

    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStringsToBuilder(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Builds an explicit intent that names cls as its target component and carries one string
     * extra.
     */
    public static Intent createExtraIntent(android.content.Context ctx, Class cls, String key, String value) {
        Intent i = new Intent(ctx, cls);
        i.putExtra(key, value);
        return i;
    }

    public static String appendThreeStringsToBuilder(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Each of these factories returns a new builder owned by the caller and touches no shared
     * state.
     */
    public static StringBuilder newBuilderWith(String a) {
        return new StringBuilder().append(a);
    }

    public static StringBuilder newBuilderWithIntAndString(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderWithTwoInts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderWithLong(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderWithTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderWithThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderWithFour(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Stores list under the boxed key and replaces any list already there. It then returns a
     * separate new list that holds only initial and is not put in the map. A negative capacity
     * throws IllegalArgumentException.
     */
    public static java.util.ArrayList putListAndCreate(int key, java.util.HashMap map,
            java.util.ArrayList list, int capacity, String initial) {
        map.put(key, list);
        java.util.ArrayList newList = new java.util.ArrayList(capacity);
        newList.add(initial);
        return newList;
    }

    /**
     * Uri.parse does not validate, so any appended text yields a Uri, and malformed input shows up
     * only when its parts are read.
     */
    public static android.net.Uri parseUriFromBuilder(StringBuilder builder, String text) {
        builder.append(text);
        return android.net.Uri.parse(builder.toString());
    }

    /**
     * Adds item to list, stores newList under key, and returns a third, empty list that nothing
     * else refers to.
     */
    public static java.util.ArrayList addAndCreateList(java.util.ArrayList list, String item, int key,
            java.util.HashMap map, java.util.ArrayList newList, int capacity) {
        list.add(item);
        map.put(key, newList);
        return new java.util.ArrayList(capacity);
    }

    /**
     * Appends start minus end, so start 1500 and end 1000 put 500 at the front of the message;
     * swapping the two gives -500.
     */
    public static void appendDurationAndLog(long start, long end, StringBuilder builder,
            String text, String tag, LogCategory category) {
        builder.append(start - end);
        builder.append(text);
        Logger.d(tag, category, builder.toString());
    }

    // The same helpers under the names some callers use.

    public static StringBuilder newBuilder(String a) {
        // Each alias forwards to one base helper and adds nothing, so changing a base helper
        // changes every alias that calls it.
        return newBuilderWith(a);
    }

    public static StringBuilder newStringBuilder(String a) {
        return newBuilderWith(a);
    }

    public static StringBuilder startBuilder(String a) {
        return newBuilderWith(a);
    }

    public static StringBuilder concatToBuilder(String a, String b, String c) {
        return newBuilderWithThree(a, b, c);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b, String c) {
        return appendThreeStringsToBuilder(builder, a, b, c);
    }

    public static Bundle bundleOf(String key, String value) {
        return bundleWithString(key, value);
    }

    public static String appendServerUrl(android.content.Context ctx, StringBuilder builder, String text) {
        return appendContextAndString(ctx, builder, text);
    }

    public static void logTwoPartsMessage(String a, String b, String tag) {
        logPrefixedString(a, b, tag);
    }

    public static void logWithPrefix(String a, String b, String tag) {
        logPrefixedString(a, b, tag);
    }

    public static void logPrefixed(String a, String b, String tag) {
        logPrefixedString(a, b, tag);
    }

    public static void logConcat(String a, String b, String tag) {
        logPrefixedString(a, b, tag);
    }

    public static void concatLog(String a, String b, String c, String tag) {
        logThreePartsMessage(a, b, c, tag);
    }

    public static void logStringWithInt(String message, int id, String tag) {
        logPrefixedInt(message, id, tag);
    }

    public static void logWithTag(StringBuilder builder, String text, String tag) {
        appendAndLog(builder, text, tag);
    }

    /**
     * Overloads the three-argument logWithTag above; Java picks between the two by argument count
     * and types, and this one logs at debug level through logWithThrowableC.
     */
    public static void logWithTag(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void logChecked(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void checkedLog(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void logWithThrowable(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void logMessage(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void logTagMessage(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void logMessageWithThrowable(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void logCheckedTrace(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    public static void traceChecked(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableC(a, b, c, d, tag, message, t);
    }

    /**
     * Forwards to the info-level variant with the same checks as the debug-level aliases above.
     */
    public static void logCheckedMessage(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableJ(a, b, c, d, tag, message, t);
    }

    public static void logCheckedInfo(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableJ(a, b, c, d, tag, message, t);
    }

    public static void logCheckedWarning(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableO(a, b, c, d, tag, message, t);
    }

    public static void logCheckedError(String a, String b, String c, String d, String tag, String message, Throwable t) {
        logWithThrowableG(a, b, c, d, tag, message, t);
    }

    public static void logAppendedInt(StringBuilder builder, int value, String tag) {
        appendIntAndLog(builder, value, tag);
    }

    public static void logAppendedString(StringBuilder builder, String text, String tag) {
        appendAndLog(builder, text, tag);
    }

    public static void logAppended(StringBuilder builder, String text, String tag) {
        appendAndLog(builder, text, tag);
    }

    public static void logException(Exception e, StringBuilder builder) {
        logExceptionMessage(e, builder);
    }
}
