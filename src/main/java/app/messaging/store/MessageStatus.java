package app.messaging.store;

/**
 * Delivery state of a chat message. It is stored as its ordinal and the ordinal ranks the states:
 * a message moves only to a higher one (PENDING and ERROR rows take any new state, QUEUED rows any
 * but PENDING), and a server sequence turns PENDING (0) or ERROR (4) into SENT (1).
 */
public enum MessageStatus {
    PENDING,
    SENT,
    RECEIVED,
    READ,
    ERROR,
    QUEUED,
    VIEWED,
    SUBMITTED
}
