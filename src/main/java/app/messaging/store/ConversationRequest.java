package app.messaging.store;

import app.conversation.data.ChannelType;
import app.conversation.data.DialogData;
import app.conversation.data.Participants;
import app.conversation.state.ConversationStatus;
import app.conversation.state.CsatInfo;
import app.conversation.state.EndedBy;
import app.core.Callback2;

import java.util.ArrayList;

/**
 * A conversation as the server reports it (its state, participants, dialogs and sequences) or as
 * the app asks for it to be created or closed. The stores turn it into a {@link Conversation} and
 * {@link DialogInfo} rows. Some values are read under two names (state and status, closeReason and
 * endedBy, closeTimestamp and closeTime); the setters keep them equal.
 */
public class ConversationRequest {

    public String conversationId;
    public String dialogId;
    public String targetId;
    public String brandId;
    public String type;
    public String conversationKey;
    public String clientId;
    public String sessionId;
    public String agentId;
    public String visitorId;

    public ConversationStatus state;
    public ConversationStatus status;

    public EndedBy closeReason;
    public EndedBy endedBy;
    public long closeTimestamp = -1L;
    public long closeTime = -1L;
    public long startTimestamp;
    public long requestId;
    public long lastUpdated;

    public Participants participants = new Participants();
    public DialogData[] dialogs = new DialogData[0];
    public ChannelType channelType = ChannelType.MESSAGING;
    public CsatInfo csatInfo;

    public int startSequence = -1;
    public int endSequence = -1;
    public int sequenceOffset;
    public Object sequenceType;

    public Object details;
    public Object sessionInfo;
    public Object agentInfo;
    public Object metadata;

    /** Told when a close or resolve request is answered. */
    public Callback2<String, Throwable> callback;

    public ConversationRequest() {
    }

    public ConversationRequest(String conversationId, String targetId, String brandId) {
        this.conversationId = conversationId;
        this.targetId = targetId;
        this.brandId = brandId;
    }

    /** A stored conversation and its dialogs, to fetch them again (FetchConversationManager). */
    public ConversationRequest(String targetId, Conversation conversation, ArrayList<DialogInfo> dialogs) {
        this(conversation.conversationId, targetId, conversation.brandId);
        this.dialogId = conversation.dialogId;
        setState(conversation.state);
        setCloseReason(conversation.closeReason, conversation.closeTimestamp);
        this.startTimestamp = conversation.startTimestamp;
        this.requestId = conversation.requestId;
    }

    public void setState(ConversationStatus state) {
        this.state = state;
        this.status = state;
    }

    public void setCloseReason(EndedBy reason, long timestamp) {
        this.closeReason = reason;
        this.endedBy = reason;
        this.closeTimestamp = timestamp;
        this.closeTime = timestamp;
    }

    /** Whose conversation the survey rates: its assigned agent, or its target while none is known. */
    public String getSourceId() {
        return agentId != null ? agentId : targetId;
    }

    /** Who ended the conversation, the state its dialogs take when it closed. */
    public EndedBy getEffectiveState() {
        return closeReason != null ? closeReason : endedBy;
    }

    public void markUpdated() {
        lastUpdated = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "ConversationRequest{conversationId=" + conversationId + ", state=" + state + ", closeReason=" + closeReason + "}";
    }
}
