package app.util.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Static helpers only, and the class is abstract. Helpers that take a StringBuilder append to the
 * caller's builder and leave it changed. A builder that is reused keeps everything appended
 * before.
 */
public abstract class AppUtils {
    public static void logPrefixedInt(String message, int id, String tag) {
        // Java string concatenation turns a null part into "null". For example, "Id: " with 7
        // gives "Id: 7", and null with 7 gives "null7".
        String s = message + id;
        f.h.b.w.a level = f.h.b.w.c_2.a_3;
        i.f.b.f_2.f(tag, "tag");
        i.f.b.f_2.f(s, "message");
        f.h.b.w.c_2.c(tag, s, null);
    }

    public static void logPrefixedString(String a, String b, String tag) {
        String s = a + b;
        f.h.b.w.a level = f.h.b.w.c_2.a_3;
        i.f.b.f_2.f(tag, "tag");
        i.f.b.f_2.f(s, "message");
        f.h.b.w.c_2.c(tag, s, null);
    }

    public static void logThreePartsMessage(String a, String b, String c, String tag) {
        String s = a + b + c;
        f.h.b.w.a level = f.h.b.w.c_2.a_3;
        i.f.b.f_2.f(tag, "tag");
        i.f.b.f_2.f(s, "message");
        f.h.b.w.c_2.c(tag, s, null);
    }

    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        builder.append(value);
        // The whole builder content is logged, including anything the caller appended earlier, not
        // just this value.
        String s = builder.toString();
        f.h.b.w.a level = f.h.b.w.c_2.a_3;
        i.f.b.f_2.f(tag, "tag");
        i.f.b.f_2.f(s, "message");
        f.h.b.w.c_2.c(tag, s, null);
    }

    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        String s = builder.toString();
        f.h.b.w.a level = f.h.b.w.c_2.a_3;
        i.f.b.f_2.f(tag, "tag");
        i.f.b.f_2.f(s, "message");
        f.h.b.w.c_2.c(tag, s, null);
    }

    public static void setFormattedText(Context context, int resId, Object[] args, android.widget.TextView tv) {
        // getString substitutes args before fromHtml sees the text, so any markup inside args
        // reaches it as part of the text. Fewer args than placeholders throws
        // MissingFormatArgumentException.
        tv.setText(app.registration.util.TextStyles.fromHtml(context.getString(resId, args)));
    }

    public static void sendLocalBroadcast(Context context, Intent intent) {
        // The application context is passed instead of the caller's, so an Activity context is not
        // handed on.
        d.q.a.d_2.a(context.getApplicationContext()).c(intent);
    }

    public static void putStringPref(Context context, String name, int mode, String key, String value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(name, mode).edit();
        editor.putString(key, value);
        // apply() queues the write and returns at once, without reporting failure. Each call opens
        // its own editor, so two values mean two separate writes.
        editor.apply();
    }

    public static void putBooleanPref(Context context, String name, int mode, String key, boolean value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(name, mode).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void logExceptionMessage(Exception e, StringBuilder builder) {
        // getMessage() can be null, and then the text "null" is appended.
        builder.append(e.getMessage());
        f.g.a.b.e.p.f_2.b(builder.toString());
    }

    public static Bundle bundleWithString(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    public static void logWithThrowableC(String a, String b, String c, String d, String tag, String message, Throwable t) {
        i.f.b.f_2.f(a, b);
        i.f.b.f_2.f(c, d);
        f.h.b.w.c_2.c(tag, message, t);
    }

    public static void logWithThrowableG(String a, String b, String c, String d, String tag, String message, Throwable t) {
        i.f.b.f_2.f(a, b);
        i.f.b.f_2.f(c, d);
        f.h.b.w.c_2.g(tag, message, t);
    }

    public static void logWithThrowableJ(String a, String b, String c, String d, String tag, String message, Throwable t) {
        i.f.b.f_2.f(a, b);
        i.f.b.f_2.f(c, d);
        f.h.b.w.c_2.j(tag, message, t);
    }

    public static void logWithThrowableO(String a, String b, String c, String d, String tag, String message, Throwable t) {
        i.f.b.f_2.f(a, b);
        i.f.b.f_2.f(c, d);
        f.h.b.w.c_2.o(tag, message, t);
    }

    public static void appendAppInfo(StringBuilder builder, String text) {
        builder.append(app.config.AppConfig.getCountryCode());
        builder.append(text);
    }

    public static void appendAndSetText(StringBuilder builder, String text, android.widget.TextView tv) {
        builder.append(text);
        tv.setText(builder.toString());
    }

    public static void appendAndLogWarn(StringBuilder builder, String text, String tag) {
        builder.append(text);
        android.util.Log.w(tag, builder.toString());
    }

    public static void appendAndLogTo(StringBuilder builder, String text, String tag, f.h.b.w.b category) {
        builder.append(text);
        f.h.b.w.c_2.a(tag, category, builder.toString());
    }

    public static Bundle bundleWithTwoStrings(String key1, String value1, String key2, String value2) {
        Bundle b = new Bundle();
        b.putString(key1, value1);
        // If key1 equals key2, the second value replaces the first.
        b.putString(key2, value2);
        return b;
    }

    public static void appendAndLogAlt(StringBuilder builder, String text, String tag, f.h.b.w.b category) {
        builder.append(text);
        f.h.b.w.c_2.h(tag, category, builder.toString());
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

    public static void addFourToSet(java.util.HashSet set, String a, String b, String c, String d) {
        // Duplicates collapse, so the set grows by one to four entries. HashSet also accepts null.
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
    }

    public static float lerp(float startValue, float endValue, float factor, float minValue) {
        // Example: start 10, end 4, factor 0.5 and min 1 give 1 + 0.5 * 6 = 4.
        return minValue + factor * (startValue - endValue);
    }

    public static boolean isEventStatus(com.evtario.sportpesa.data.models.live.LiveEvent event, String status) {
        // equals is called on the event's own status. A null status argument returns false, but a
        // null status on the event throws NullPointerException.
        return event.getState().getStatus().equals(status);
    }

    public static int sumAndRotate(int a, int b, int c, int bits) {
        // The sum wraps on int overflow before it is rotated.
        return cz.msebera.android.httpclient.impl.auth.NTLMEngineImpl.rotintlft(a + b + c, bits);
    }

    public static Object getByMatchId(com.evtario.sportpesa.data.models.match.Match match, java.util.Map map) {
        // Returns null both when the id is absent and when it maps to null.
        return map.get(match.getId());
    }

    public static String appendViewState(androidx.recyclerview.widget.RecyclerView rv, StringBuilder builder) {
        builder.append(rv.B());
        return builder.toString();
    }

    public static Object saveLongAndGet(Long time, f.g.b.b0.d.v store, String key, f.g.b.b0.l.e_2 src) {
        store.d(key, time);
        return src.b();
    }

    public static String concatStringInt(String a, int b) {
        return a + b;
    }

    public static Object buildRetrofitService(retrofit2.Retrofit.Builder builder, String baseUrl,
            okhttp3.OkHttpClient client, java.lang.Class serviceClass) {
        // baseUrl and client change the passed builder, so later builds from it inherit them.
        // Retrofit requires the base URL to end in "/" or throws IllegalArgumentException.
        return builder.baseUrl(baseUrl).client(client).build().create(serviceClass);
    }

    public static String concatStringLong(String a, long b) {
        return a + b;
    }

    public static String appendContextAndString(android.content.Context ctx, StringBuilder builder, String text) {
        builder.append(h.a.a.z.t.P(ctx));
        builder.append(text);
        return builder.toString();
    }

    public static String concatMixedFour(String a, long b, String c, int d) {
        // Because a is a String, evaluation runs left to right as text. "a", 1, "b", 2 gives
        // "a1b2", never a numeric sum.
        return a + b + c + d;
    }

    public static String concatFragment(String a, androidx.fragment.app.Fragment frag, String b) {
        // frag is appended through toString(), and a null fragment becomes "null".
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

    public static StringBuilder newBuilderWith(String a) {
        // Returns a new builder so callers can keep appending. Null arguments are appended as
        // "null".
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

    public static java.util.ArrayList putListAndCreate(int key, java.util.HashMap map,
            java.util.ArrayList list, int capacity, String initial) {
        // The finished list replaces any list already stored under the boxed key. The returned
        // list already holds initial, so the next group starts with one entry. A negative capacity
        // throws IllegalArgumentException.
        map.put(key, list);
        java.util.ArrayList newList = new java.util.ArrayList(capacity);
        newList.add(initial);
        return newList;
    }

    public static android.net.Uri parseUriFromBuilder(StringBuilder builder, String text) {
        builder.append(text);
        // Uri.parse does not validate, so a malformed string still yields a Uri.
        return android.net.Uri.parse(builder.toString());
    }

    public static java.util.ArrayList addAndCreateList(java.util.ArrayList list, String item, int key,
            java.util.HashMap map, java.util.ArrayList newList, int capacity) {
        // item goes into list, while newList is what gets stored under key. The returned list is
        // empty.
        list.add(item);
        map.put(key, newList);
        return new java.util.ArrayList(capacity);
    }

    public static void appendDurationAndLog(long start, long end, StringBuilder builder,
            String text, String tag, f.h.b.w.b category) {
        // Example: start 1500 and end 1000 append 500. A start smaller than end appends a negative
        // number.
        builder.append(start - end);
        builder.append(text);
        f.h.b.w.c_2.a(tag, category, builder.toString());
    }
}
