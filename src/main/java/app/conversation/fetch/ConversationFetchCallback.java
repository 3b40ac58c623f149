/*
 * Handles the result of a conversation lookup for one entry of a batched fetch. Each dialog
 * extracted from the request is written to the dialog store in turn. When the withData flag is
 * set, a non-null result leads to an unread-message query for that dialog, while a null result
 * queues a query request with 0 as its last argument. After the loop, agent fetching is started
 * for the request with the same queue and index.
 */
package app.conversation.fetch;

import db.task.DataTask;
import app.core.log.Logger2;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;

import java.util.concurrent.BlockingQueue;

public final /* synthetic */ class ConversationFetchCallback implements DataTask.ResultCallback {
    public final FetchConversationManager manager;
    public final ConversationRequest conversationInfo;
    /**
     * Holds the withData flag from the constructor; it gates the per-dialog querying and is
     * forwarded to fetchAgents.
     */
    public final boolean hasAgent;
    public final QueryMessagesSource source;
    public final BlockingQueue queue;
    public final int conversationIndex;

    @Override
    public final void onResult(Object result) {
        FetchConversationManager fetchConversationManager = this.manager;
        ConversationRequest conversationRequest = this.conversationInfo;
        boolean withData = this.hasAgent;
        QueryMessagesSource queryMessagesSource = this.source;
        BlockingQueue blockingQueue = this.queue;
        int index = this.conversationIndex;
        Conversation conversation = (Conversation) result;
        for (DialogInfo dialog : DialogStore.extractDialogs(conversationRequest)) {
            // executeNow() is called on each dialog update before any query for that dialog is
            // issued.
            fetchConversationManager.controller.dialogStore.updateDialog(conversationRequest, dialog, false).executeNow();
            if (withData) {
                if (conversation != null) {
                    Logger2 logger = Logger2.INSTANCE;
                    // The logged 'newer than sequence' value is the constant -1.
                    Logger2.debug("FetchConversationManager", "Sending request to query unread messages... newer than sequence: " + -1 + " source = " + queryMessagesSource);
                    fetchConversationManager.queryUnreadMessages(conversationRequest, dialog, blockingQueue, index, queryMessagesSource);
                } else {
                    fetchConversationManager.addQueryRequest(blockingQueue, index, conversationRequest, 0);
                }
            }
        }
        // Runs once per result, after the loop, even when the request yields no dialogs or
        // withData is false.
        fetchConversationManager.fetchAgents(conversationRequest, withData, blockingQueue, index);
    }

    public /* synthetic */ ConversationFetchCallback(FetchConversationManager fetchConversationManager, ConversationRequest conversationRequest, boolean withData, QueryMessagesSource queryMessagesSource, BlockingQueue blockingQueue, int index) {

        this.manager = fetchConversationManager;
        this.conversationInfo = conversationRequest;
        this.hasAgent = withData;
        this.source = queryMessagesSource;
        this.queue = blockingQueue;
        this.conversationIndex = index;
    }

}
