/*
 * Two static helpers taking an AvatarView and a code; both bodies are empty.
 */
package app.account.profile;

public abstract class ViewDispatchUtils {
    public static void showErrorOnView(AvatarView view, int code) {
    }

    public static void showAvatarError(AvatarView view, int code) {
    }
}
