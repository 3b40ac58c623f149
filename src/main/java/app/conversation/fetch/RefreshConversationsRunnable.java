/*
 * Starts the refresh of a brand's conversations: a DataTask runs ConversationsWithRequestsLoader
 * with the task's dialogs controller and brand id, and hands the result to
 * RefreshConversationsCallback, which does the per-conversation work.
 */
package app.conversation.fetch;

import db.task.DataTask;
import app.messaging.store.ConversationStore;
import app.messaging.store.ConversationsWithRequestsLoader;
import app.util.misc.AppUtils;

public final class RefreshConversationsRunnable implements Runnable {
    public final RefreshConversationsTask task;

    @Override
    public final void run() {

        RefreshConversationsTask refreshConversationsTask = task;
        String msg = "run RefreshNotUpdatedConversationsTask";
        AppUtils.logWithThrowableC("RefreshNotUpdatedConversationsTask", "tag", msg, "message",
                "RefreshNotUpdatedConversationsTask", msg, null);

        ConversationStore dialogsController = refreshConversationsTask.context.dialogsController;
        String brandId = refreshConversationsTask.brandId;

        DataTask dataTask = new DataTask<>(new ConversationsWithRequestsLoader(dialogsController, brandId));
        // The callback shares this runnable's task, so both read the same context and brand id.
        RefreshConversationsCallback callback = new RefreshConversationsCallback(refreshConversationsTask);
        dataTask.callback = callback;

        dataTask.execute();
    }

    public RefreshConversationsRunnable(RefreshConversationsTask refreshConversationsTask) {
        task = refreshConversationsTask;
    }


}
