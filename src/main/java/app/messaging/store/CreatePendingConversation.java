/*
 * Runnable that writes one row built from the given Conversation into the store's table: its
 * brand, target, conversation and request ids, its state and ttrType. It then logs the
 * conversation id and broadcasts the Conversation object. The store and conversation are fixed at
 * construction, so each instance writes the same row every time it runs.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;

/**
 * Create pending conversation. Inserts it into the {@link ConversationStore} table and broadcasts
 * the update.
 */
public final class CreatePendingConversation implements Runnable {

    public final ConversationStore store;
    public final Conversation conversation;

    public CreatePendingConversation(ConversationStore store, Conversation conversation) {
        this.store = store;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        Conversation tempConversation = conversation;

        ContentValues values = new ContentValues();
        values.put("brand_id", tempConversation.brandId);
        values.put("target_id", tempConversation.targetId);
        values.put("conversation_id", tempConversation.conversationId);
        // Enums are stored as ordinals, so reordering the ConversationStatus or ttrType constants
        // changes what existing rows mean.
        values.put("state", tempConversation.state.ordinal());
        values.put("ttr_type", tempConversation.ttrType.ordinal());
        values.put("request_id", tempConversation.requestId);
        values.put("unread_msg_count", -1);
        // Stamped when run executes, not when the runnable was built.
        values.put("start_timestamp", System.currentTimeMillis());

        store.table.insert(values);

        Logger2.info("AmsConversations","create New Pending Conversation - tempID = " + tempConversation.conversationId);

        ConversationStore.broadcastUpdate(tempConversation);
    }
}
