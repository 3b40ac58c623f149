/*
 * Static register and unregister hooks for DialogCallback whose bodies are empty.
 */
package ui.dialogs;

public abstract class CallbackUtils {
    public static void register(DialogCallback dialogCallback) {
    }

    public static void unregister(DialogCallback dialogCallback) {
    }
}
