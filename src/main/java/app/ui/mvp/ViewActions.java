/*
 * Static hooks mirroring AppView display actions, each taking a view plus that action's arguments.
 * Every body is empty, so a call changes nothing and leaves the view untouched. Calls therefore
 * never throw, whatever view is passed, null included. setProgressVisible and showErrorMessage
 * have no counterpart here.
 */
package app.ui.mvp;

public abstract class ViewActions {

    public static void onLiveChatError(AppView view, String message) {
    }

    public static void onTokenExpired(AppView view, boolean loggedOut, String title, String message) {
    }

    public static void onLoading(AppView view, boolean loading) {
    }

    public static void onRequestError(AppView view, int messageIndex) {
    }

    public static void onRequestUnknownError(AppView view, int messageResId) {
    }

    public static void onErrorWithMessage(AppView view, String message, int messageIndex) {
    }

    public static void onResetPassword(AppView view, String title, int errorCode) {
    }

    public static void onSelfExcluded(AppView view) {
    }

    public static void onSkeletonView(AppView view, boolean visible) {
    }

    public static void onTemporaryShutdown(AppView view) {
    }

    public static void onUserBlocked(AppView view) {
    }

    public static void onUserDormant(AppView view, boolean dormant) {
    }
}
