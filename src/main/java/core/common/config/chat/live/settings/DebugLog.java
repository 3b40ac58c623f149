package core.common.config.chat.live.settings;

/**
 * The live chat settings of the main screen: the chat account and key that the chat SDK is
 * started with, and whether the chat button is offered after a spell of inactivity.
 */
public abstract class DebugLog {

    /** The chat account (brand) that conversations open under. */
    public static String sdkToken = "live-chat-account";

    /** The key the chat SDK is initialised with. */
    public static String apiKey = "live-chat-key";

    /** Whether the inactivity timer offers the live chat button. */
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
