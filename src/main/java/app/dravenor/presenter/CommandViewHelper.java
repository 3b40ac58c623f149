/*
 * Abstract holder for static attach and detach methods, each taking a CommandView and a tag
 * string.
 */
package app.dravenor.presenter;

public abstract class CommandViewHelper {
    public static void attach(CommandView view, String tag) {
    }

    public static void detach(CommandView view, String tag) {
    }
}
