/*
 * Sends a subscribe request for the brand's conversations over the shared socket. The starting
 * sequence is derived from the connection's last and sync sequences, and
 * SubscribeExConversationsCallback reports the outcome to the task's callback.
 */
package app.conversation.fetch;

import android.text.TextUtils;

import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.socket.SocketManager;
import conversation.request.SubscribeExConversationsRequest;
import messaging.model.SequencedRequest;

public class SubscribeExConversationsTask extends CallbackTask {
    private static final String TASK_NAME = "SubscribeExConversationsTask";

    public final ConversationController conversationManager;

    public SubscribeExConversationsTask(ConversationController conversationManager) {
        this.conversationManager = conversationManager;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running SubscribeExConversation task...", null);
        String carePlatformId = conversationManager.resolveBrandId(brandId);

        if (TextUtils.isEmpty(carePlatformId)) {
            // With no resolved id, the task returns without sending and without calling finish or
            // fail on its callback.
            return;
        }

        long startSequence = conversationManager.connectionsController.getLastSequence(brandId);
        long syncSequence = conversationManager.connectionsController.getSyncSequence(brandId);
        long seq = 0;

        // A last sequence of 0 sends 0; otherwise the sync sequence is subtracted, so a last
        // sequence of 120 and a sync sequence of 20 give 100.
        if (startSequence != 0) {
            seq = startSequence - syncSequence;
        }

        SequencedRequest message = new SubscribeExConversationsRequest(
                conversationManager.connectionsController,
                seq,
                brandId,
                conversationManager.accountsController.getSocketUrl(brandId),
                carePlatformId);

        message.callbacks.add(new SubscribeExConversationsCallback(this));

        SocketManager.getInstance().sendRequest(message);
    }
}
