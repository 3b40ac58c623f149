/*
 * Passes the outcome of a message query back to the manager. Success and onSuccess both enqueue
 * the conversation again with -1 and true, while an error enqueues it with -1 and false.
 */
package app.conversation.fetch;

import app.messaging.CommandType;
import app.messaging.store.ConversationRequest;

import java.util.concurrent.BlockingQueue;

public class QueryMessagesCallback implements TaskCallback {
    public final FetchConversationManager conversationManager;
    public final BlockingQueue queue;
    public final int fetchSequence;
    public final ConversationRequest conversationInfo;

    public QueryMessagesCallback(FetchConversationManager conversationManager, BlockingQueue queue, int sequence, ConversationRequest conversationInfo) {
        this.conversationManager = conversationManager;
        this.queue = queue;
        this.fetchSequence = sequence;
        this.conversationInfo = conversationInfo;
    }

    @Override
    public void onTaskSuccess() {
        FetchConversationManager.enqueueRequest(this.conversationManager, this.queue, this.fetchSequence, conversationInfo, -1, true);
    }

    @Override
    public void onError(CommandType type, Throwable e) {
        // The command type and throwable are dropped; only the false flag marks the failure.
        FetchConversationManager.enqueueRequest(this.conversationManager, this.queue, this.fetchSequence, conversationInfo, -1, false);
    }

    @Override
    public void onSuccess() {
        onTaskSuccess();
    }
}
