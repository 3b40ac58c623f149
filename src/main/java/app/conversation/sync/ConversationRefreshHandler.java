/*
 * Callback for a conversation load that reports the loaded conversation's id, with its agent info
 * attached, as a conversation update through the controller's lifecycle events; a null result
 * sends nothing.
 */
package app.conversation.sync;

import app.messaging.ConversationController;

import com.evdedex.api.sdk.LPConversationData;

import app.messaging.store.Conversation;
import db.task.DataTask.ResultCallback;

/**
 * A handler which captures the loaded result of a conversation and propagates it to the client.
 */
public final class ConversationRefreshHandler implements ResultCallback {
    public final ConversationController controller;

    public ConversationRefreshHandler(ConversationController controller) {
        this.controller = controller;
    }


    @Override
    public final void onResult(Object result) {
        ConversationController controller = this.controller;
        Conversation loadedConversation = (Conversation)result;
        // Throws NullPointerException if controller is null, even when the result is null.
        controller.getClass();
        if (loadedConversation != null) {
            LPConversationData data = new LPConversationData(loadedConversation.conversationId);
            data.attachedData = loadedConversation.agentInfo;
            controller.lifecycleEvents.onConversationUpdated(data);
        }

    }
}
