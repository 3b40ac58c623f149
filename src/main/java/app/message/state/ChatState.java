package app.message.state;

/**
 * Definitions for state of a client in a chat session.
 */
public enum ChatState {
    /**
     * User is actively participating in the chat session.
     */
    ACTIVE,
    /**
     * User is composing a message.
     */
    COMPOSING,
    /**
     * User has been inactive for a period of time
     */
    GONE,
    /**
     * User has not interacted with  chat session for a while.
     */
    INACTIVE,
    /**
     * User has been composing but then they put it on hold
     */
    PAUSE,
    /**
     * User has not interacted with the chat session for a short period of time
     */
    BACKGROUND;

}
