package app.network.config;

/**
 * Where the live chat's services are reached. Each service URL is built from the host the brand's
 * service directory (CSDS) names; the setting app.chat.url (e.g. a local server's
 * "http://127.0.0.1:8080") points every chat service at that one server instead.
 */
public final class ChatHost {
    /** The setting that points the live chat's services at another server. */
    public static final String SETTING = "app.chat.url";

    private ChatHost() {
    }

    /** The start of a service URL: "https://" + host, or the server of the setting. */
    public static String https(String host) {
        String server = System.getProperty(SETTING);
        return server != null ? server : "https://" + host;
    }

    /** The start of a socket URL: "wss://" + host, or the server of the setting as a socket URL. */
    public static String wss(String host) {
        String server = System.getProperty(SETTING);
        return server != null ? server.replaceFirst("^http", "ws") : "wss://" + host;
    }
}
