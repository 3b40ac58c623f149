package app.feedback.ui;

import app.ui.enter.MenuListener;

/**
 * Only keeps the host fragment; it adds no methods.
 */
public class ChatHostCallback implements MenuListener {

    public final ConversationFragment host;

    public ChatHostCallback(ConversationFragment host) {
        super();
        this.host = host;
    }
}
