package app.feedback.ui;

import app.ui.enter.MenuListener;

/**
 * Only keeps the host fragment; it adds no methods.
 */
public class ChatHostCallback implements MenuListener {

    public final ConversationFragment host;
    /** The same host fragment, under the names other callers read. */
    public final ConversationFragment fragment;
    public final ConversationFragment owner;

    public ChatHostCallback(ConversationFragment host) {
        super();
        this.host = host;
        this.fragment = host;
        this.owner = host;
    }
}
