/*
 * A chat message as the messaging store holds it: the base message fields plus its type, its
 * delivery state, its table row id and its encrypted metadata. The second constructor runs the
 * first, then adds the content type and the server sequence.
 */
package app.messaging.store;

import android.text.TextUtils;

import app.media.ProtocolVersion;
import app.message.Message2;

public class ChatMessage extends Message2 {

    public MessageType type;
    public MessageStatus state;

    /** The message's row id in the messages table; -1 until stored. */
    public long rowId = -1L;

    /** The message's metadata (JSON text), stored encrypted. */
    public String metadata;

    public ChatMessage(String eventId, String body, long time, String originatorId, String originatorRole,
                       MessageType type, MessageStatus state, ProtocolVersion profileVersion) {
        super(eventId, body, time, originatorId, originatorRole, profileVersion);
        this.type = type;
        this.state = state;
    }

    public ChatMessage(String eventId, String body, long time, String originatorId, String originatorRole,
                       MessageType type, MessageStatus state, int serverSequence, String contentType,
                       ProtocolVersion profileVersion) {
        this(eventId, body, time, originatorId, originatorRole, type, state, profileVersion);
        this.contentType = contentType;
        this.serverSequence = serverSequence;
    }

    /**
     * True only for a message of either resolved type that was sent by someone other than the
     * given agent. A null agentId against a null originator counts as the same sender, so the
     * result is false.
     */
    public boolean isResolvedElsewhere(String agentId) {
        return (type == MessageType.SYSTEM_RESOLVED || type == MessageType.SYSTEM_DIALOG_RESOLVED) &&
                !TextUtils.equals(originatorId, agentId);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("[").append(super.toString())
                .append("\nMessageType ").append(type)
                .append("\nMessageState ").append(state)
                .append("]").toString();
    }
}
