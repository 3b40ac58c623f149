package app.conversation;

/**
 * Kind of a sent request kept on the message dispatch queue while it waits for its response.
 */
public enum PendingRequestType {
    PUBLISH
}
