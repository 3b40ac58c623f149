package app.messaging.store;

import app.conversation.data.ChannelType;
import app.conversation.data.Participants;
import app.conversation.state.ConversationState;
import app.conversation.state.DialogType;
import app.conversation.state.EndedBy;
import app.conversation.state.ShownState;
import com.evdedex.infra.ConversationViewParams;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A dialog of a conversation as the app keeps it (row of the "dialogs" table): its ids, state,
 * times, sequences and the messages waiting for it. The stores and tasks read some values under
 * several names (id and dialogId, state and status, creationTs/creationTime/startTimestamp,
 * endTs/endTimestamp/closeTimestamp, lastServerSequence/lastSequence/sequence); the setters keep
 * each group equal.
 */
public class DialogInfo {

    public String dialogId;
    public String id;
    public String conversationId;
    public String targetId;
    public String brandId;
    public String sessionId;
    public String senderId;
    public String userId;
    public String assignedAgentId;

    public ConversationState state = ConversationState.OPEN;
    public ConversationState status = ConversationState.OPEN;

    public DialogType dialogType;
    public ChannelType channelType = ChannelType.MESSAGING;
    public Participants participants;

    public EndedBy closeReason;
    public EndedBy endedBy;
    public Object closeInfo;
    public Object agentInfo;
    public Object eventMetadata;
    public ShownState shownState = ShownState.NO_VALUE;

    public long startTimestamp;
    public long creationTs;
    public long creationTime;
    public long endTimestamp = -1L;
    public long endTs = -1L;
    public long closeTimestamp = -1L;
    public long expiryTime;

    public int lastServerSequence = -1;
    public int lastSequence = -1;
    public int sequence = -1;
    /** Server sequences of this dialog's send replies that came ahead of the next expected one. */
    public final Set<Integer> pendingSequences = Collections.synchronizedSet(new HashSet<Integer>());

    public long requestId;
    public int unreadMessages = -1;

    public ConversationViewParams viewParams;

    public final PendingRequests pendingQueue = new PendingRequests();
    public final PendingRequests messages = pendingQueue;

    public final AgentTypingIndicator agentTypingIndicator = new AgentTypingIndicator();

    public DialogInfo() {
    }

    public DialogInfo(String dialogId, String conversationId, String targetId, String brandId, ConversationState state, long startTimestamp) {
        setDialogId(dialogId);
        this.conversationId = conversationId;
        this.targetId = targetId;
        this.brandId = brandId;
        setState(state);
        setStartTimestamp(startTimestamp);
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
        this.id = dialogId;
    }

    public void setState(ConversationState state) {
        this.state = state;
        this.status = state;
    }

    public void setStatus(ConversationState state) {
        setState(state);
    }

    public void setStartTimestamp(long timestamp) {
        this.startTimestamp = timestamp;
        this.creationTs = timestamp;
        this.creationTime = timestamp;
    }

    public void setEndTimestamp(long timestamp) {
        this.endTimestamp = timestamp;
        this.endTs = timestamp;
        this.closeTimestamp = timestamp;
    }

    public void setCloseReason(EndedBy reason) {
        this.closeReason = reason;
        this.endedBy = reason;
    }

    /** Keeps the highest server sequence seen in this dialog. */
    public void updateLastServerSequence(int serverSequence) {
        if (serverSequence > lastServerSequence) {
            lastServerSequence = serverSequence;
            lastSequence = serverSequence;
            sequence = serverSequence;
        }
    }

    public ShownState getShownState() {
        return shownState;
    }

    public void setShownState(ShownState shownState) {
        this.shownState = shownState;
    }

    public void setEventMetadata(Object metadata) {
        this.eventMetadata = metadata;
    }

    public boolean isOpen() {
        return state == ConversationState.OPEN;
    }

    /** Open or waiting to be opened by the server. */
    public boolean isActive() {
        return state == ConversationState.OPEN || state == ConversationState.PENDING;
    }

    /** Still open here while the server has already resolved its conversation. */
    public boolean isResolvedElsewhere() {
        return state != ConversationState.CLOSE;
    }

    /** Whether the user of this dialog is its assigned agent. */
    public boolean isAgent() {
        return userId != null && userId.equals(assignedAgentId);
    }

    @Override
    public String toString() {
        return "DialogInfo{dialogId=" + dialogId + ", conversationId=" + conversationId + ", state=" + state
                + ", lastServerSequence=" + lastServerSequence + "}";
    }
}
