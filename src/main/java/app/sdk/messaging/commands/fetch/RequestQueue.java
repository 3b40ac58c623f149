package app.sdk.messaging.commands.fetch;

import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.socket.SocketManager;
import conversation.request.SubscribeMessagingEventsRequest;

/**
 * Sends the socket queries of the message fetch. The answer is broadcast as
 * "MESSAGE_EVENT_COMPLETED" + dialog id, which the querying command listens for.
 */
public class RequestQueue extends app.conversation.fetch.SubscriptionStore {

    /**
     * Asks for the messages of one dialog from the given sequence on, over the brand's socket.
     * The retry flag is logged only: a failed query is reported through the broadcast.
     */
    public void queryMessages(ConversationController controller, String brandId, String conversationId, String dialogId, int sequence, boolean retryable) {
        Logger2.debug("QueryMessagesUMSCommand", "queryMessages: dialog " + dialogId + " from sequence " + sequence + ", retryable = " + retryable);
        // Requests are routed to a socket by its URL.
        String socketUrl = controller.accountsController.getConnectionUrl(brandId);
        // The dialog's query waits for its first messaging event (MessagingEventHandler).
        dialogSubscriptions.put(dialogId, true);
        SocketManager.getInstance().sendRequest(new SubscribeMessagingEventsRequest(socketUrl, conversationId, dialogId, sequence));
    }
}
