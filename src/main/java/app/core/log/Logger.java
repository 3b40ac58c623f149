package app.core.log;

import android.util.Log;

/**
 * Log of the messaging SDK, written to android.util.Log. Lines with a category carry it in
 * front of the message. The members it shares with {@link Logger2} are Logger2's; those below
 * are the ones Logger2 lacks or writes otherwise.
 */
public abstract class Logger extends Logger2 {

    /**
     * Lowest level written.
     */
    public static LogLevel level = LogLevel.DEBUG;

    public static void i(String tag, LogCategory category, String message) {
        info(tag, category, message);
    }

    // ---- members the live chat's messaging files call (chat-core) ----

    public static void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public static String summarize(String text) {
        return Logger2.redact(text);
    }

    public static void logException(String tag, String message, Throwable t) {
        Logger2.error(tag, message, t);
    }

    public static void logWithThrowable(String tag, String message, Throwable t) {
        Logger2.debug(tag, message, t);
    }

    /** The shared instance some callers keep a reference to (all members are static). */
    public static final Logger instance = new Logger() {
    };

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
