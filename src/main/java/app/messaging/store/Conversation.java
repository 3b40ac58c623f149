package app.messaging.store;

import android.database.Cursor;

import app.conversation.state.ConversationPriority;
import app.conversation.state.ConversationStatus;
import app.conversation.state.EndedBy;
import app.conversation.state.ShownState;

/**
 * A conversation as the app keeps it (row of the "conversations" table, and the in-memory maps of
 * ConversationStore): its ids, state, priority, close reason, times, unread count and CSAT shown
 * state, with its TTR manager and agent typing indicator. Values read under two names (state and
 * status, priority and ttrType, endTimestamp/endTime/closeTimestamp, id and conversationId) are
 * kept equal by the constructors and setters.
 */
public class Conversation {

    public String conversationId;
    public String id;
    public String targetId;
    public String brandId;
    public String dialogId;

    public ConversationStatus status = ConversationStatus.CLOSE;
    public ConversationStatus state = ConversationStatus.CLOSE;

    public ConversationPriority priority;
    public ConversationPriority ttrType;

    public long requestId;
    public EndedBy closeReason;
    public long startTimestamp;
    public long endTimestamp = -1L;
    public long endTime = -1L;
    public long closeTimestamp = -1L;
    public long lastUpdateTime;
    public int unreadMsgCount = -1;
    public int pendingRequests;

    public Object details;
    public Object agentInfo;

    public ShownState shownState = ShownState.NO_VALUE;

    public TtrManager ttrManager;
    public final AgentTypingIndicator agentTypingIndicator = new AgentTypingIndicator();

    public Conversation(String targetId, String brandId) {
        this.targetId = targetId;
        this.brandId = brandId;
    }

    /** A stored copy of a conversation the server reported. */
    public Conversation(ConversationRequest request) {
        this(request.targetId, request.brandId);
        setConversationId(request.conversationId);
        this.dialogId = request.dialogId;
        setStatus(request.state != null ? request.state : request.status);
        this.requestId = request.requestId;
        this.closeReason = request.closeReason;
        this.startTimestamp = request.startTimestamp;
        setEndTimestamp(request.closeTimestamp);
        this.details = request.details;
        this.agentInfo = request.agentInfo;
    }

    /** A row of the conversations table (the cursor sits on it). */
    public Conversation(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("target_id")), cursor.getString(cursor.getColumnIndex("brand_id")));
        setConversationId(cursor.getString(cursor.getColumnIndex("conversation_id")));
        int stateValue = cursor.getInt(cursor.getColumnIndex("state"));
        setStatus(stateValue >= 0 && stateValue < ConversationStatus.values().length ? ConversationStatus.values()[stateValue] : null);
        int ttr = cursor.getInt(cursor.getColumnIndex("ttr_type"));
        setPriority(ttr >= 0 && ttr < ConversationPriority.values().length ? ConversationPriority.values()[ttr] : null);
        this.requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        int reason = cursor.getInt(cursor.getColumnIndex("close_reason"));
        this.closeReason = reason >= 0 && reason < EndedBy.values().length ? EndedBy.values()[reason] : null;
        this.startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
        setEndTimestamp(cursor.getLong(cursor.getColumnIndex("end_timestamp")));
        this.shownState = ShownState.fromValue(cursor.getInt(cursor.getColumnIndex("csat_status")));
        this.unreadMsgCount = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        this.id = conversationId;
        if (conversationId != null && ttrManager == null) {
            ttrManager = new TtrManager(conversationId);
        }
    }

    public void setStatus(ConversationStatus status) {
        this.status = status;
        this.state = status;
    }

    public void setPriority(ConversationPriority priority) {
        this.priority = priority;
        this.ttrType = priority;
    }

    public void setEndTimestamp(long timestamp) {
        this.endTimestamp = timestamp;
        this.endTime = timestamp;
        this.closeTimestamp = timestamp;
    }

    public void setDetails(Object details) {
        this.details = details;
    }

    public ShownState getShownState() {
        return shownState;
    }

    public void setShownState(ShownState shownState) {
        this.shownState = shownState;
    }

    public void setCsatShownState(ShownState shownState) {
        this.shownState = shownState;
    }

    public void updateCsatState(ShownState shownState) {
        this.shownState = shownState;
    }

    /** The CSAT state: whether the survey was shown, is due, or not needed. */
    public ShownState isShowedCSAT() {
        return shownState;
    }

    @Override
    public String toString() {
        return "Conversation{conversationId=" + conversationId + ", targetId=" + targetId + ", status=" + status + "}";
    }

    /** The agent the conversation was opened with, when the request named one. */
    public String agentId;
}
