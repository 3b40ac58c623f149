/*
 * DataSource whose load looks up one conversation by id and brings it into the closed state with
 * the given shown state. With no stored row, it inserts a new closed conversation built from the
 * request and returns it. A row that is already closed only gets its shown state rewritten when
 * that differs, then broadcasts. An open row is updated with status, close reason, timestamp and
 * shown state, broadcast and returned. The CSAT broadcast goes out only when notifyOnUpdate is
 * set; the auto-closed broadcast is sent in both existing-row cases but never after an insert.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.conversation.state.ConversationStatus;
import app.conversation.state.ShownState;
import db.task.DataSource;
import app.core.log.Logger2;

/**
 * Closes a conversation - either by inserting a new row with closed conversation or by updating an
 * existing conversation.
 * <p>
 *     Returns null when the conversation was already closed.
 * </p>
 */
public final class UpsertClosedConversation implements DataSource {

    public final ConversationStore store;
    public final ConversationRequest conversation;
    public final ShownState closeInfo;
    public final boolean notifyOnUpdate;

    public UpsertClosedConversation(ConversationStore store, ConversationRequest conversation, ShownState closeInfo, boolean notifyOnUpdate) {
        this.store = store;
        this.conversation = conversation;
        this.closeInfo = closeInfo;
        this.notifyOnUpdate = notifyOnUpdate;
    }

    @Override
    public Object load() {
        // Look for the conversation
        Conversation oldConversation = ConversationStore.readConversation(store.table.query(null, "conversation_id=?",
                new String[]{conversation.conversationId}, null, null, null));

        if (oldConversation == null) {
            //old conversation does not exist in DB. we need to create closed conversation
            Logger2.warn("AmsConversations", "Old conversation " + conversation.conversationId + " does not exist in DB." +
                    " creating new one closed conversation, close reason:" + conversation.closeReason +
                    ", close ts:" + conversation.closeTimestamp);
            Conversation newClosedConversation = new Conversation(conversation);
            newClosedConversation.conversationId = conversation.conversationId;
            newClosedConversation.setDetails(conversation.details);
            newClosedConversation.closeReason = conversation.closeReason;
            newClosedConversation.closeTimestamp = conversation.closeTimestamp;
            newClosedConversation.setStatus(ConversationStatus.CLOSE);
            newClosedConversation.setShownState(closeInfo);
            store.table.insert(ConversationStore.toContentValues(newClosedConversation));
            // Unlike the two update paths, the insert path sends no broadcast.
            return newClosedConversation;
        } else {
            // If current conversation is already closed - update its shown state if it changed
            String targetId = conversation.getSourceId();
            if (oldConversation.state == ConversationStatus.CLOSE) {
                // Compared with !=, so the row is written only when the shown state differs; the
                // broadcasts below fire either way.
                if (oldConversation.getShownState() != closeInfo) {
                    oldConversation.setShownState(closeInfo);
                    ContentValues values = ConversationStore.toContentValues(oldConversation);
                    // Matches on the stored conversation's id, which equals the requested one
                    // because the lookup used it.
                    String[] whereArgs = {String.valueOf(oldConversation.conversationId)};
                    store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "conversation_id=?", whereArgs);
                }
                if (notifyOnUpdate)
                    ConversationStore.broadcastCsatUpdate(oldConversation, targetId);
                // Sent whenever the conversation was already closed, even if nothing was written.
                ConversationStore.broadcastAutoClosed(oldConversation, targetId);
                return null;
            }

            // Current conversation is not closed - close it
            Logger2.info("AmsConversations", "Closing current conversation.. ");
            // All four fields change in memory before toContentValues builds the full row, so the
            // update writes every column that call produces, not just the closing ones.
            oldConversation.setStatus(ConversationStatus.CLOSE);
            oldConversation.closeReason = conversation.closeReason;
            oldConversation.closeTimestamp = conversation.closeTimestamp;
            oldConversation.setShownState(closeInfo);

            ContentValues values = ConversationStore.toContentValues(oldConversation);
            String[] whereArgs = {String.valueOf(oldConversation.conversationId)};
            store.table.dbHelper.getWritableDatabase().update(store.table.tableName, values, "conversation_id=?", whereArgs);
            if (notifyOnUpdate)
                ConversationStore.broadcastCsatUpdate(oldConversation, targetId);
            // Same order as the already-closed case: the optional CSAT broadcast first, then the
            // auto-closed one.
            ConversationStore.broadcastAutoClosed(oldConversation, targetId);
            // Returning the updated object separates a fresh close from the null result of an
            // already-closed one.
            return oldConversation;
        }
    }
}
