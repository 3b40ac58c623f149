/*
 * Keeps each target's current conversation in two in-memory maps, one keyed by target id and one
 * by conversation id, over the conversations table. It also turns conversations into table rows
 * and UI broadcasts. putConversation fills both maps; getConversation and restoreOffHoursTimer
 * re-add a missing id entry from the target map. A close runs in two steps. closeConversation
 * changes the in-memory conversation at once and works out CSAT eligibility and state. It then
 * returns a DataTask that writes the row only when it is run.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;

import app.conversation.state.ConversationPriority;
import app.conversation.state.ConversationStatus;
import app.conversation.state.CsatInfo;
import app.conversation.state.EndedBy;
import app.conversation.state.ShownState;
import app.core.log.Logger2;
import app.media.TimeHolder;
import app.messaging.ConversationController;
import app.util.view.ViewUtils;
import db.task.BaseTable;
import db.task.DataSource;
import db.task.DataTask;
import messaging.prefs.AppPreferences;
import messaging.resources.DimenIds;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConversationStore extends BaseTable {

    /**
     * Read only by resolveCsatEligibility, for the connections controller's last timestamp of a
     * session.
     */
    public final ConversationController chatStore;

    /**
     * Both maps point to the same Conversation objects. A target holds one conversation at a time,
     * and putConversation replaces it.
     */
    public Map<String, Conversation> conversationsByTarget = new HashMap<>();
    public Map<String, Conversation> conversationsById = new HashMap<>();

    public TimeHolder<Long> pendingTimes;

    public ConversationStore(ConversationController chatStore) {
        super("conversations");
        pendingTimes = new TimeHolder<>();
        this.chatStore = chatStore;
    }

    /**
     * With giveCsat false the result is NO_NEED_TO_SHOW, and the request is not read. With it
     * true, the result is the request's CSAT shown state, or NOT_SHOWN when the request carries no
     * CSAT info.
     */
    public static ShownState getCsatState(ConversationRequest request, boolean giveCsat) {
        ShownState result = ShownState.NOT_SHOWN;
        if (giveCsat) {
            CsatInfo csatInfo = request.csatInfo;
            if (csatInfo != null) {
                Logger2.log("CSAT", "CSAT state = " + csatInfo.shownState.name());
                result = csatInfo.shownState;
            }
        } else {
            result = ShownState.NO_NEED_TO_SHOW;
        }
        return result;
    }

    /**
     * A null status, priority or close reason is stored as -1, otherwise as the enum's ordinal, so
     * reordering those enums changes what stored rows mean. csat_status takes the shown state's
     * value field, not its ordinal.
     */
    public static ContentValues toContentValues(Conversation c) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", c.conversationId);
        values.put("brand_id", c.brandId);
        values.put("target_id", c.targetId);
        values.put("state", c.status != null ? c.status.ordinal() : -1);
        values.put("ttr_type", c.priority != null ? c.priority.ordinal() : -1);
        values.put("request_id", c.requestId);
        values.put("close_reason", c.closeReason != null ? c.closeReason.ordinal() : -1);
        values.put("start_timestamp", c.startTimestamp);
        values.put("end_timestamp", c.endTimestamp);
        values.put("csat_status", c.getShownState().value);
        values.put("unread_msg_count", c.unreadMsgCount);
        return values;
    }

    /**
     * Reads only the first row and gives null for a null or empty cursor. The finally block closes
     * the cursor in every case, even when the Conversation constructor throws.
     */
    public static Conversation fromCursor(Cursor cursor) {
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return new Conversation(cursor);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /** Drops the target's conversations from memory (the table keeps them). */
    public void removeConversations(String targetId) {
        Conversation removed = conversationsByTarget.remove(targetId);
        if (removed != null && removed.conversationId != null) {
            conversationsById.remove(removed.conversationId);
        }
    }

    /** Same as fromCursor: the conversation of the cursor's first row, or null; closes the cursor. */
    public static Conversation readConversation(Cursor cursor) {
        return fromCursor(cursor);
    }

    /**
     * Unlike the other two broadcasts, this one carries no state, only target id, conversation id
     * and agent.
     */
    public static void broadcastAutoClosed(Conversation c, String agentId) {
        Bundle bundle = new Bundle();
        bundle.putString("CONVERSATION_TARGET_ID", c.targetId);
        bundle.putString("CONVERSATION_ID", c.conversationId);
        bundle.putString("CONVERSATION_ASSIGNED_AGENT", agentId);
        Logger2.log("AmsConversations", "Sending Conversation autoClosed update with : " + bundle);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION_CLOSED", bundle);
    }

    /**
     * c.status must be non-null, since its ordinal is read directly. The CSAT extra holds the
     * shown state's value.
     */
    public static void broadcastCsatUpdate(Conversation c, String agentId) {
        Bundle bundle = new Bundle();
        bundle.putString("CONVERSATION_TARGET_ID", c.targetId);
        bundle.putString("CONVERSATION_ID", c.conversationId);
        bundle.putInt("CONVERSATION_STATE", c.status.ordinal());
        bundle.putString("CONVERSATION_ASSIGNED_AGENT", agentId);
        bundle.putInt("CONVERSATION_SHOWED_CSAT", c.getShownState().value);
        Logger2.log("AmsConversations", "Sending Conversation CSAT update with : " + bundle);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_CSAT_CONVERSATION", bundle);
    }

    /**
     * c.status must be non-null, as its ordinal is put into the bundle.
     */
    public static void broadcastUpdate(Conversation c) {
        Bundle bundle = new Bundle();
        bundle.putString("CONVERSATION_TARGET_ID", c.targetId);
        bundle.putString("CONVERSATION_ID", c.conversationId);
        bundle.putInt("CONVERSATION_STATE", c.status.ordinal());
        Logger2.log("AmsConversations", "Sending Conversation update with : " + bundle);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION", bundle);
    }

    /**
     * The same object goes into both maps: under the given targetId, and under its own
     * conversationId. The log prints c.targetId, which is not checked against the key given.
     */
    public final void putConversation(String targetId, Conversation c) {
        conversationsByTarget.put(targetId, c);
        conversationsById.put(c.conversationId, c);
        Logger2.log("AmsConversations", "Putting conversation in ConversationMap. Conversation Id: " + c.conversationId +
                " targetId: " + c.targetId);
    }

    /**
     * Builds a placeholder with the fixed id "TEMP_CONVERSATION" and NORMAL priority. It puts it
     * in both maps at once, then hands CreatePendingConversation to ViewUtils.execute to store it.
     * All placeholders share that id, so after two targets create one, conversationsById holds
     * only the second.
     */
    public final void createTempConversation(String targetId, String brandId, ConversationStatus status, long requestId) {
        Conversation c = new Conversation(targetId, brandId);
        c.conversationId = "TEMP_CONVERSATION";
        c.status = status;
        c.setPriority(ConversationPriority.NORMAL);
        c.requestId = requestId;
        putConversation(targetId, c);
        ViewUtils.execute(new CreatePendingConversation(this, c));
    }

    /**
     * Gives null for an unknown target. If the found conversation has an id that the id map lacks,
     * the id is re-added there, so each read also repairs the id map.
     */
    public Conversation getConversation(String targetId) {
        Conversation conversation = conversationsByTarget.get(targetId);
        if (conversation != null) {
            String conversationId = conversation.conversationId;
            if (conversationId != null && conversationsById.get(conversationId) == null) {
                conversationsById.put(conversationId, conversation);
            }
        }
        return conversation;
    }

    /**
     * The brand id is used as the target key, as it is in removeAllConversationsFromMaps and
     * restoreOffHoursTimer.
     */
    public boolean isOpen(String brandId) {
        Conversation conversation = getConversation(brandId);
        return conversation != null && conversation.status == ConversationStatus.OPEN;
    }

    /**
     * Runs the same id-map repair as getConversation. It then passes TtrManager the off-hours end
     * time saved in preferences under "TILL_WHEN_OFF_HOURS" for the brand, or -1 when none is
     * saved. It does nothing when the brand has no conversation.
     */
    public void restoreOffHoursTimer(String brandId) {
        Conversation conversation = conversationsByTarget.get(brandId);
        if (conversation != null) {
            String conversationId = conversation.conversationId;
            if (conversationId != null && conversationsById.get(conversationId) == null) {
                conversationsById.put(conversationId, conversation);
            }
        }

        if (conversation != null) {
            TtrManager ttrManager = conversation.ttrManager;
            AppPreferences preferences = AppPreferences.getInstance();
            ttrManager.handleOffHours(brandId,
                    AppPreferences.sharedPreferences.getLong(preferences.getKey("TILL_WHEN_OFF_HOURS", brandId), -1L));
        }
    }

    /**
     * Refuses, with a warning, while the brand's conversation is OPEN. Otherwise it drops that
     * conversation from both maps; the table keeps its row.
     */
    public final void removeAllConversationsFromMaps(String brandId) {
        if (isOpen(brandId)) {
            Logger2.warning("AmsConversations", "removeAllConversationsFromMaps: current conversation from brand " + brandId + " is active. Did not remove");
            return;
        }
        Conversation conversation = conversationsByTarget.get(brandId);
        if (conversation != null) {
            String CONVERSATION_ID = conversation.conversationId;
            conversationsById.remove(CONVERSATION_ID);
            Logger2.log("AmsConversations", "removeAllConversationsFromMaps: Removing conversation ID" + CONVERSATION_ID);
            conversationsByTarget.remove(brandId);
            Logger2.log("AmsConversations", "Removed conversations of targetId: " + brandId);
        }
    }

    /**
     * True only when CSAT is enabled and the close reason is neither TIMEOUT nor SYSTEM. The
     * configured expiry must also be 0, or not yet passed. closeConversation passes the request's
     * dialog id as sessionId.
     */
    public final boolean resolveCsatEligibility(EndedBy reason, String sessionId, long closeTs, boolean csatEnabled) {

        if (csatEnabled) {
            boolean systemClose = reason == EndedBy.TIMEOUT || reason == EndedBy.SYSTEM;
            if (systemClose) {
                Logger2.debug("AmsConversations", "Updating closed conversation. Close Reason = System. do not update UI.", null);
            } else {
                int expirationTimeInMinutes = ViewUtils.getIntegerValue(DimenIds.csatSurveyExpirationInMinutes);
                // An expiry of 0 means the survey never expires, so the clock is not read.
                if (expirationTimeInMinutes == 0) {
                    return true;
                }

                // Example: with an expiry of 5 minutes (300000 ms), if now minus startTime is
                // 200000 the survey is still open and the method gives true. At 400000 it has
                // expired and gives false.
                long startTime = chatStore.connectionsController.getLastTimestamp(sessionId) + closeTs;
                long currTime = System.currentTimeMillis();
                boolean csatTimeExpired = ((currTime - startTime) > (TimeUnit.MINUTES.toMillis(expirationTimeInMinutes)));
                if (!csatTimeExpired) {
                    return true;
                }
                Logger2.log("AmsConversations", "Closing conversation- time expired for CSAT. endTime = " +
                        startTime + " expirationInMinutes = " + expirationTimeInMinutes);
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * The in-memory conversation changes only when its id equals the request's;
     * request.conversationId must be non-null. A conversation that is already CLOSE keeps its
     * close reason and end time, but still takes the new CSAT state. The returned task carries the
     * CSAT state and eligibility computed here even when no conversation matched.
     */
    public DataTask<Conversation> closeConversation(ConversationRequest request, boolean isSurveyPresented) {
        Conversation c = getConversation(request.targetId);

        boolean csatEnabled = resolveCsatEligibility(request.closeReason, request.dialogId, request.closeTimestamp, isSurveyPresented);

        ShownState newCsatState = getCsatState(request, csatEnabled);
        if (c != null && request.conversationId.equals(c.conversationId)) {
            if (c.status != ConversationStatus.CLOSE) {
                Logger2.notice("AmsConversations",
                        new StringBuilder().append("Closing conversation ").append(request.conversationId).append(", close reason:").
                                append(request.closeReason).append(", close ts:").append(request.closeTimestamp).toString());
                c.status = ConversationStatus.CLOSE;
                TtrManager en = c.ttrManager;
                // Cancelling the callback and resetting the effective TTR stops any TTR timer from
                // acting on a closed conversation.
                en.cancelTtrCallback();
                en.resetEffectiveTtr();
                c.closeReason = request.closeReason;
                c.endTimestamp = request.closeTimestamp;
            }

            c.updateCsatState(newCsatState);
        }

        return new DataTask<>(new UpsertClosedConversation(this, request, newCsatState, csatEnabled));
    }

    /** The requests that wait for an answer from the messaging server. */
    public final RequestTracker requestTracker = new RequestTracker();

    /**
     * The server's state of a stored conversation (FetchConversationManager): the task writes it over
     * the row and gives the stored conversation, or null when none is stored under its id.
     */
    public DataTask<Conversation> updateConversation(final ConversationRequest request, boolean force) {
        return new DataTask<>(new DataSource<Conversation>() {
            @Override
            public Conversation load() {
                // The stored row is used only for its CSAT shown state. The written row comes from
                // the request, so the server's fields replace the stored ones but the locally
                // recorded CSAT state is kept. The method returns the conversation as it stood
                // before the write.
                Conversation stored = readConversation(table.rawQuery("select * from conversations where conversation_id = ?", request.conversationId));
                if (stored != null) {
                    Conversation updated = new Conversation(request);
                    updated.setShownState(stored.getShownState());
                    table.insertOrUpdate(toContentValues(updated));
                }
                return stored;
            }
        });
    }

    /** A request that ended without the server's answer closes its conversation as a close would. */
    public DataTask<Conversation> updateConversationFromRequest(ConversationRequest request, boolean isSurveyPresented) {
        return closeConversation(request, isSurveyPresented);
    }
}
