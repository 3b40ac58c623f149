/*
 * Cleans up state left pending for one brand: it starts a reset of pending messages, sets the
 * brand's conversation and the store's current dialog to CLOSE when they are PENDING or QUEUED,
 * posts CloseConversationRunnable and CloseDialogsTask, and then reports success. Success is
 * reported right after posting, without waiting for the reset or the posted work to finish.
 */
package app.conversation.fetch;

import app.sdk.messaging.connection.ConnectionsManager;
import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import app.messaging.store.CloseConversationRunnable;
import app.messaging.store.CloseDialogsTask;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.MessageRepository;
import app.messaging.store.ResetPendingMessagesTask;
import app.core.log.Logger2;
import app.util.view.ViewUtils;
import f.h.d.auth.TimeCache;

public class HandlePendingMessagesTask extends CallbackTask
{
    public MessageRepository account;
    public ConversationStore conversationStore;
    public DialogStore store;
    public ConnectionsManager secureStore;

    public HandlePendingMessagesTask(MessageRepository repository, ConversationStore conversations, DialogStore dialogStore, ConnectionsManager connectionsManager) {
        super();

        this.account = repository;
        conversationStore = conversations;
        store = dialogStore;
        secureStore = connectionsManager;
    }

    public void execute() {
        String taskType = "HandlePendingMessagesTask";
        String msg = "Running mark all pending messages as failed task...";
        Logger2.error(taskType, msg, null);

        ConnectionsManager connectionsManager = secureStore;
        String brandId = this.brandId;

        MarkPendingFailedRunnable runnable = new MarkPendingFailedRunnable(this);
        // The reset receives MarkPendingFailedRunnable, which posts the mark and resend runnables
        // for this brand.
        ResetPendingMessagesTask resetPendingMessagesTask = new ResetPendingMessagesTask(connectionsManager, brandId, runnable);
        resetPendingMessagesTask.execute();

        ConversationStore conversations = conversationStore;

        Conversation conversation = conversations.getConversation(brandId);
        if (conversation != null) {
            ConversationStatus status = conversation.status;
            // Only PENDING or QUEUED conversations are closed; other statuses and a missing
            // conversation are left as they are, yet the close runnable below is posted in every
            // case.
            if (status == ConversationStatus.PENDING || status == ConversationStatus.QUEUED) {
                conversation.status = (ConversationStatus.CLOSE);
                conversation.lastUpdateTime = (System.currentTimeMillis());
            }
        }

        CloseConversationRunnable closeConversationRunnable = new CloseConversationRunnable(conversations, brandId);
        ViewUtils.postTask(closeConversationRunnable);

        DialogStore dialogStore = store;
        String brandId3 = this.brandId;
        // The dialog is the store's current dialog, not one looked up by brand id.
        DialogInfo dialogInfo = dialogStore.currentDialog;
        if (dialogInfo != null) {
            ConversationState state = dialogInfo.state;
            if (state == ConversationState.PENDING || state == ConversationState.QUEUED) {
                dialogInfo.setState(ConversationState.CLOSE);
                long currentTimeMillis = System.currentTimeMillis();
                Long sessionTtl = TimeCache.cachedExpiry;
                // expiryTime is now plus the cached expiry, or just now when nothing is cached;
                // for example now 1000 with a cached 500 gives 1500, and a null cache gives 1000.
                dialogInfo.expiryTime = (currentTimeMillis + (sessionTtl != null ? sessionTtl.longValue() : 0L));
            }
        }

        CloseDialogsTask closeDialogsTask = new CloseDialogsTask(dialogStore, brandId3);
        ViewUtils.postTask(closeDialogsTask);

        callback.onSuccess();
    }
}
