/*
 * Provides seven static methods with empty bodies. Each takes a LoginView followed by a parameter
 * list matching one LoginView call, and ignores all of its arguments, null included.
 */
package app.login;

/** Empty default bodies for LoginView methods. */
public abstract class LoginViewDefaults {
    /**
     * The parameters match setRememberedUsernameAndPassword; nothing is read or stored, and the
     * view is never called.
     */
    public static void onPairDefault(LoginView loginView, String username, String password) {
    }

    public static void onFlagsDefault(LoginView loginView, boolean firstState, boolean secondState, boolean thirdState) {
    }

    public static void onSecondsDefault(LoginView loginView, int seconds) {
    }

    public static void onTripleDefault(LoginView loginView, String title, String body, String text) {
    }

    public static void onQuadDefault(LoginView loginView, String title, String termsUrl, String privacyUrl, String text) {
    }

    public static void onErrorCodeDefault(LoginView loginView, int code) {
    }

    public static void onEmptyDefault(LoginView loginView) {
    }
}
