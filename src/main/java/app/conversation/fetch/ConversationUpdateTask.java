/*
 * Runs once the conversations have been written to the database: it logs that it is now waiting
 * for query-message responses and marks the connection stored under the owner key as having its
 * conversations fetched.
 */
package app.conversation.fetch;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public final /* synthetic */ class ConversationUpdateTask implements Runnable {
    public final FetchConversationManager manager;
    public final String owner;

    @Override // java.lang.Runnable
    public final void run() {
        FetchConversationManager fetchConversationManager = this.manager;
        String ownerKey = this.owner;
        Logger2 logger = Logger2.INSTANCE;
        AppUtils.logChecked("FetchConversationManager", "tag",
                "Finished updating conversations in DB. waiting for query messages responses (if there is))", "message",
                "FetchConversationManager",
                "Finished updating conversations in DB. waiting for query messages responses (if there is))", null);
        // Precondition: connections holds an entry for ownerKey, since the lookup result is used
        // without a null check.
        fetchConversationManager.controller.connectionsController.connections.get(ownerKey).setConversationsFetched(true);
    }

    public /* synthetic */ ConversationUpdateTask(FetchConversationManager fetchConversationManager, String ownerKey) {
        this.manager = fetchConversationManager;
        this.owner = ownerKey;
    }
}
