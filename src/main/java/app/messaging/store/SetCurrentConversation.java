/*
 * Finds the newest stored conversation for a target, among rows in state 2 or 3, makes it the
 * target's current conversation in the store and then broadcasts it.
 */
package app.messaging.store;

import android.database.Cursor;

import app.core.log.Logger2;

public final class SetCurrentConversation implements Runnable {
    public final ConversationStore store;
    public final String targetId;

    public SetCurrentConversation(ConversationStore store, String targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        ConversationStore store = this.store;
        String targetId = this.targetId;

        // Ordering by _id descending with limit 1 picks the most recently inserted matching row;
        // for example, rows 5 and 9 give 9.
        Cursor cursor = store.table.query(null,
                "target_id=? and state in (?, ?) order by _id desc limit 1",
                new String[]{targetId, String.valueOf(2), String.valueOf(3)}, null, null, null);

        Conversation conversation = ConversationStore.fromCursor(cursor);

        // With no match the store and its listeners are left unchanged.
        if (conversation != null) {
            Logger2.debug("AmsConversations", "Setting current conversation for " + targetId + ". conversation id = " + conversation.conversationId);
            store.getConversation(targetId);
            store.putConversation(targetId, conversation);
            ConversationStore.broadcastUpdate(conversation);
        }
    }
}
