package app.core.log;

import android.util.Log;

/**
 * Log of the messaging SDK, written to android.util.Log. Callers reach the same static methods
 * directly or through INSTANCE / instance.
 */
public class Logger2 {

    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 instance = INSTANCE;

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void i(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void w(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    /** Logs a JSON text (or any message) at debug level. */
    public static void json(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    /** Hides a sensitive text (tokens, keys, message bodies) in the log, keeping only its length. */
    public static String redact(String text) {
        return text == null ? "null" : "[redacted, " + text.length() + " chars]";
    }
}
