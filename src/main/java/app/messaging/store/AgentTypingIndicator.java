package app.messaging.store;

/**
 * Whether the agent of a dialog is shown as typing. A new agent message stops it.
 */
public class AgentTypingIndicator {

    public volatile boolean typing;

    public void start() {
        typing = true;
    }

    public void stop() {
        typing = false;
    }
}
