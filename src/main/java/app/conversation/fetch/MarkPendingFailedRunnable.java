/*
 * Passed by HandlePendingMessagesTask to its pending-message reset, it posts two jobs for the
 * task's repository and brand: one marking pending messages, then one resending messages with a
 * timeout.
 */
package app.conversation.fetch;

import messaging.resources.DimenIds;
import app.messaging.store.MessageRepository;
import app.messaging.store.MarkPendingMessagesRunnable;
import app.messaging.store.ResendMessagesRunnable;
import app.util.view.ViewUtils;

public final class MarkPendingFailedRunnable implements Runnable {
    public final HandlePendingMessagesTask task;

    @Override
    public final void run() {
        HandlePendingMessagesTask pendingMessagesTask = task;
        MessageRepository repository = pendingMessagesTask.account;
        String brandId = pendingMessagesTask.brandId;

        // The timeout is read as a long from a dimension resource whose name counts it in minutes.
        long pendingTextTimeout = ViewUtils.getLongDimen(DimenIds.sendingMessageTimeoutInMinutes);
        ViewUtils.postTask(new MarkPendingMessagesRunnable(repository, brandId));
        ViewUtils.postTask(new ResendMessagesRunnable(repository, brandId, pendingTextTimeout));
    }

    public MarkPendingFailedRunnable(HandlePendingMessagesTask pendingMessagesTask) {
        task = pendingMessagesTask;
    }
}
