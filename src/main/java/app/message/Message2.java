package app.message;

import app.util.view.ViewUtils;
import app.media.ProtocolVersion;

/**
 * Represents an immutable "StoredMessage"
 */
public abstract class Message2 {
    /**
     * The id of the originator of the message
     */
    public String originatorId;

    /**
     * Timestamp of when the message is created
     */
    public long timestamp;

    /**
     * Eventual server-assigned sequence number of a stored message, -1 until assigned.
     */
    public int serverSequence = -1;

    /**
     * An identifier used by the originator for the message.
     */
    public String eventId;
    /** dialog id */
    public String dialogId;
    /**
     * Contains the body of the message object
     */
    public String body;

    /**
     * MIME type of the body
     * defaults to plain text
     */
    public String contentType = "text/plain";

    /**
     * The constructor does not set startTime or label, so they stay 0 and null until assigned.
     */
    public long startTime;
    public String label;

    /**
     * The body is given as stored under the protocol version (a row of the messages table) and
     * kept decoded, so body is the message's text.
     */
    public Message2 (String originatorId, String body , long timestamp, String dialogId, String eventId, ProtocolVersion protocolVersion){
        this.originatorId = originatorId;
        this.body = ViewUtils.encodeBody(protocolVersion, body);
        this.timestamp = timestamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
    }
    @Override
    public String toString() {
        // contentType, startTime and label are left out of this text.
        return String.format("Message %s\nDialog id %s\nTimeStamp %s\nEventId %s\nServerSequence %s\nOriginatorId %s",
            body, dialogId, timestamp, eventId, serverSequence, originatorId);
    }
}
