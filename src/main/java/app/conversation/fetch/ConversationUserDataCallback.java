/*
 * Receives the outcome of fetching user data for one conversation in a batched fetch. On success
 * and on error alike, it hands the same conversation back through enqueueRequest with -1 and true,
 * so the batch goes on whether or not the user data arrived. Only the logged text tells the two
 * outcomes apart.
 */
package app.conversation.fetch;

import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.store.ChatUser;
import app.messaging.store.ConversationRequest;
import app.util.misc.AppUtils;

import java.util.concurrent.BlockingQueue;

public class ConversationUserDataCallback implements Callback2<ChatUser, Exception> {
    /**
     * Used only in the log line and as the index passed to enqueueRequest.
     */
    public final int conversationIndex;
    public final FetchConversationManager conversationManager;
    public final BlockingQueue queue;
    public final ConversationRequest conversationInfo;

    public ConversationUserDataCallback(FetchConversationManager conversationManager, int conversationIndex, BlockingQueue queue, ConversationRequest conversationInfo) {
        this.conversationManager = conversationManager;
        this.conversationIndex = conversationIndex;
        this.queue = queue;
        this.conversationInfo = conversationInfo;
    }

    @Override
    public void onSuccess(ChatUser result) {
        Logger2 logger = Logger2.INSTANCE;
        AppUtils.logAppendedInt(AppUtils.newBuilder("onSuccess Bringing user data for conversation index: "), this.conversationIndex, "FetchConversationManager");
        FetchConversationManager.enqueueRequest(this.conversationManager, this.queue, this.conversationIndex, conversationInfo, -1, true);
    }

    @Override
    public void onError(Exception e) {
        Logger2 logger = Logger2.INSTANCE;
        AppUtils.logAppendedInt(AppUtils.newBuilder("onError Bringing user data for conversation index: "), this.conversationIndex, "FetchConversationManager");
        // Same enqueue call as onSuccess; the exception itself is neither logged nor rethrown.
        FetchConversationManager.enqueueRequest(this.conversationManager, this.queue, this.conversationIndex, conversationInfo, -1, true);
    }
}
