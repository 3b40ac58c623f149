package app.messaging.store;

import app.messaging.ConversationController;

/**
 * A lookup of a conversation's agent; AgentDetailsCallback2 reports its result (no agent) to the
 * controller, which tells the host app.
 */
public class AgentDetailsQuery {
    public final ConversationController callback;

    public AgentDetailsQuery(ConversationController callback) {
        this.callback = callback;
    }
}
