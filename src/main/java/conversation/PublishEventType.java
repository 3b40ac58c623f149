package conversation;

/**
 * Kind of a message published on the dispatch queue while it waits for its response.
 */
public enum PublishEventType {
    PUBLISH
}
