package app.core.log;

import android.util.Log;

/**
 * Log of the messaging SDK, written to android.util.Log. Lines with a category carry it in
 * front of the message.
 */
public abstract class Logger {

    /**
     * Lowest level written.
     */
    public static LogLevel level = LogLevel.DEBUG;

    public static void d(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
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

    public static void d(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    public static void i(String tag, LogCategory category, String message) {
        Log.i(tag, category + ": " + message);
    }

    // ---- members the live chat's messaging files call (chat-core) ----

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void verbose(String tag, String message, Throwable t) {
        Log.v(tag, message, t);
    }

    public static void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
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

    public static void warning(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    /** Hides a sensitive value (token, url, message text) in the log. */
    public static String mask(String text) {
        return Logger2.redact(text);
    }

    public static String summarize(String text) {
        return Logger2.redact(text);
    }

    public static String toLogString(Object value) {
        return Logger2.describe(value);
    }

    public static void logException(String tag, String message, Throwable t) {
        Logger2.error(tag, message, t);
    }

    public static void logWithThrowable(String tag, String message, Throwable t) {
        Logger2.debug(tag, message, t);
    }

    public static void logInfo(String tag, String message, Throwable t) {
        Logger2.info(tag, message, t);
    }

    /** The shared instance some callers keep a reference to (all members are static). */
    public static final Logger instance = new Logger() {
    };

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
