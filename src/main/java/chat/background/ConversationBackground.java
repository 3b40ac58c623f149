/*
 * Logs a conversation's background state under a fixed tag, with setInBackground forwarding to
 * setBackgroundState, which writes the log line and changes no field.
 */
package chat.background;

import app.core.log.Logger2;

public abstract class ConversationBackground {

    public static final String tag = "a";

    public static boolean enabled = false;

    public static void setBackgroundState(boolean inBackground) {
        Logger2.INSTANCE.log(tag, "Setting conversation background state to: " + inBackground);
    }

    /** The screen's name for setBackgroundState. */
    public static void setInBackground(boolean inBackground) {
        setBackgroundState(inBackground);
    }
}
