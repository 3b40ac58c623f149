/*
 * Static wrappers over android.util.Log, with many names for the same few calls. Each method
 * writes one line at a fixed level. The variants that take a LogCategory put the category's name
 * and a colon in front of the message. The masking helpers all reduce a text to its length through
 * redact. INSTANCE, instance and logger are one shared object that callers may hold, although
 * every method is static.
 */
package app.core.log;

import android.util.Log;

/**
 * Log of the messaging SDK, written to android.util.Log. Callers reach the same static methods
 * directly or through INSTANCE / instance.
 */
public class Logger2 {

    /**
     * The one instance. The other static fields point to this same object.
     */
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 instance = INSTANCE;

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Each level has a plain form and a form that also logs a throwable's stack trace.
     */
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

    /**
     * warning and warn both write at the warning level.
     */
    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    /**
     * log, d and debug all write at the debug level.
     */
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
        // The text is written as given at debug level, without being parsed or formatted.
        Log.d(tag, message, t);
    }

    /** Hides a sensitive text (tokens, keys, message bodies) in the log, keeping only its length. */
    public static String redact(String text) {
        // Only the length survives. For example, "abcd" gives "[redacted, 4 chars]", and a null
        // text gives "null".
        return text == null ? "null" : "[redacted, " + text.length() + " chars]";
    }

    // ---- members the live chat's messaging files call (chat-core) ----

    /** The same object as INSTANCE, read by callers that keep a local reference. */
    public static final Logger2 logger = INSTANCE;

    public static void verbose(String tag, String message, Throwable t) {
        Log.v(tag, message, t);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warning(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void logDebugWithThrowable(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    /**
     * The prefix is the enum constant's name. For example, d("T", LogCategory.LOGIN, "ok") writes
     * "LOGIN: ok" at debug level.
     */
    public static void d(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    public static void debug(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    public static void info(String tag, LogCategory category, String message) {
        Log.i(tag, category + ": " + message);
    }

    public static void logWithCategory(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    public static void logInfoWithCategory(String tag, LogCategory category, String message) {
        Log.i(tag, category + ": " + message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    /** A debug line of a log category (the category, then the tag's message). */
    public static void logDebug(LogCategory category, String tag, String message) {
        // Takes the category first and the tag second, unlike the other category variants, but
        // writes the same "CATEGORY: message" line.
        Log.d(tag, category + ": " + message);
    }

    public static void debugWithError(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void debugWithCause(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logTrace(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logTrace(String tag, String message, Throwable t) {
        Log.v(tag, message, t);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfo(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    /**
     * logWithCause, logWithThrowable and logWithDetails write at the info level, not debug.
     */
    public static void logWithCause(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void logWithThrowable(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void logWithDetails(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void notice(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void warnWithError(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void warnWithThrowable(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void errorWithCause(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void exception(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void critical(String tag, String message, Throwable t) {
        // Writes through Log.wtf, the platform's call for a failure that should never happen.
        Log.wtf(tag, message, t);
    }

    /** Hides a sensitive value (token, id, url, message text) in the log. */
    public static String mask(String text) {
        // mask, maskValue, maskSensitive, maskId, sanitize and maskNickname all return exactly
        // what redact returns.
        return redact(text);
    }

    public static String maskValue(String text) {
        return redact(text);
    }

    public static String maskSensitive(String text) {
        return redact(text);
    }

    public static String maskId(String text) {
        return redact(text);
    }

    public static String sanitize(String text) {
        return redact(text);
    }

    /** Describes an object for the log with its content hidden (a message, a consumer, metadata). */
    public static String describe(Object value) {
        // Keeps the runtime type and hides the text. For example, the string "hello" gives "String
        // [redacted, 5 chars]".
        return value == null ? "null" : value.getClass().getSimpleName() + " " + redact(String.valueOf(value));
    }

    public static String toDebugString(Object value) {
        return describe(value);
    }

    public static String toLogString(Object value) {
        return describe(value);
    }

    public static String listToString(java.util.List<?> list) {
        // Writes the list through its toString, so the elements appear in full, unlike describe.
        return list == null ? "null" : String.valueOf(list);
    }

    public static void debugWithThrowable(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void errorWithThrowable(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static String maskNickname(String nickname) {
        return redact(nickname);
    }

    public static void error(String tag, LogCategory category, String message, Throwable t) {
        // error and report with a category both write at the error level, with the prefix and the
        // throwable.
        Log.e(tag, category + ": " + message, t);
    }

    public static void report(String tag, LogCategory category, String message, Throwable t) {
        Log.e(tag, category + ": " + message, t);
    }

    public static void log(String tag, LogCategory category, String message) {
        Log.d(tag, category + ": " + message);
    }

    /** Recent lines kept for the remote log upload (FeatureUseReporter). */
    public static final app.sdk.infra.log.LogBuffer logBuffer = new app.sdk.infra.log.LogBuffer();

    /** A step of a login/connection flow (same as log with a category). */
    public static void logFlow(String tag, LogCategory category, String message) {
        // Same as log with a category, so it writes at debug level with the category prefix.
        log(tag, category, message);
    }

    /** A timing worth measuring (same as log with a category). */
    public static void logAnalytics(String tag, LogCategory category, String message) {
        // Also writes at debug level with the category prefix; no timing is measured here.
        log(tag, category, message);
    }
}
