package ui.dialogs;

/**
 * Static register hook for YesNoCallback whose body is empty.
 */
public abstract class YesNoCallbackUtils {
    public static void register(YesNoCallback yesNoCallback) {
    }
}
