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
}
