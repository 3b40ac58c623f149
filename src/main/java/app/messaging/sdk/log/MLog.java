package app.messaging.sdk.log;

import android.util.Log;

/**
 * Log of the messaging SDK. mask hides values such as tokens and pinning keys.
 */
public abstract class MLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static String mask(String value) {
        return value == null ? null : "********";
    }
}
