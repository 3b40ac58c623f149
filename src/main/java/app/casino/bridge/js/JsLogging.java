/*
 * Holds a static logMessage hook taking a callback, a status and a message.
 */
package app.casino.bridge.js;

public abstract class JsLogging {
    public static void logMessage(JsCallback callback, String status, String message) {
    }
}
