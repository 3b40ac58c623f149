/*
 * Handles the conversations loaded by RefreshConversationsRunnable for a brand. For each one it
 * sets the in-memory request count to zero, posts a runnable clearing the count by id, and fetches
 * the conversation again through a FetchConversationManager when the dialog store holds its
 * dialogs.
 */
package app.conversation.fetch;

import db.task.DataTask;
import app.core.log.Logger2;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogInfo;
import app.messaging.store.ClearUpdateRequestRunnable;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class RefreshConversationsCallback implements DataTask.ResultCallback {
    public final RefreshConversationsTask task;

    @Override
    public final void onResult(Object rawResult) {

        RefreshConversationsTask refreshConversationsTask = task;
        // One manager, built from the task's controller, serves every conversation in this result.
        FetchConversationManager fetchConversationManager = new FetchConversationManager(refreshConversationsTask.context);
        // The raw result is cast to List<Conversation> without a check.
        List<Conversation> result = (List<Conversation>) rawResult;
        // A null or empty result only logs and returns, so nothing is reset or fetched.
        if (result == null || result.size() == 0) {
            AppUtils.logWithThrowableC("RefreshNotUpdatedConversationsTask", "tag", "All conversation are up to date.", "message", "RefreshNotUpdatedConversationsTask", "All conversation are up to date.", null);
            return;
        }

        for (Conversation conversation : result) {
            AppUtils.appendAndLog(AppUtils.newBuilderWith("refreshing conversation : "), conversation.id, "RefreshNotUpdatedConversationsTask");
            String conversationId = conversation.id;
            ConversationStore dialogsController = refreshConversationsTask.context.dialogsController;

            Conversation inMemoryConversation = dialogsController.getConversation(conversationId);
            // Only a conversation already held in memory gets pendingRequests set to 0; the
            // runnable posted below clears the count by id in either case.
            if (inMemoryConversation != null) {
                String format = "adding update request in progress for conversation: " + conversationId + ", requests in progress: " + 0;

                Logger2.info("AmsConversations", format);
                inMemoryConversation.pendingRequests = (0);
            }
            ViewUtils.postTask(new ClearUpdateRequestRunnable(dialogsController, conversationId, 0));
            ArrayList<DialogInfo> dialogsForConversation = fetchConversationManager.controller.dialogStore.getDialogs(conversation.id);
            if (dialogsForConversation.size() != 0) {
                fetchConversationManager.fetchConversations(conversation, dialogsForConversation, true, false);
            } else {
                StringBuilder builder2 = new StringBuilder();
                builder2.append("Missing dialogs for conversation ID:");
                builder2.append(conversation.id);
                String msg2 = builder2.toString();

                Logger2.logError("FetchConversationManager", msg2);
                // A conversation without dialogs is skipped. Conversations after it in the
                // list are still refreshed.
                continue;
            }
        }
        StringBuilder builder3 = new StringBuilder();
        builder3.append("finished refreshing ");
        // The count is the full result size, skipped conversations included; e.g. three results
        // with one lacking dialogs log "finished refreshing 3 conversations" after two fetches.
        builder3.append(result.size());
        builder3.append(" conversations");
        String s = builder3.toString();

        Logger2.info("RefreshNotUpdatedConversationsTask", s);
    }

    public RefreshConversationsCallback(RefreshConversationsTask refreshConversationsTask) {
        task = refreshConversationsTask;
    }
}
