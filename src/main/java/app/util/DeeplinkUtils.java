package app.util;

/**
 * Reads the screen a push deeplink opens. A deeplink names the screen by its last path segment,
 * with or without a scheme: "Deposit", "app://Deposit" and "app://open/Deposit" all name "Deposit"
 * (a query or fragment is ignored). The names are the tags MainActivity understands (Deposit,
 * DraveNor, Live, Prematch, Jackpot, ...).
 */
public abstract class DeeplinkUtils {

    public static boolean hasScreen(String deeplink) {
        return getScreen(deeplink) != null;
    }

    /** The screen named by the deeplink, or null when it names none. */
    public static String getScreen(String deeplink) {
        if (deeplink == null) {
            return null;
        }
        String rest = deeplink.trim();
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            rest = rest.substring(scheme + 3);
        }
        int end = rest.length();
        int query = rest.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = rest.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        rest = rest.substring(0, end);
        String screen = null;
        for (String segment : rest.split("/")) {
            if (!segment.isEmpty()) {
                screen = segment;
            }
        }
        return screen;
    }
}
