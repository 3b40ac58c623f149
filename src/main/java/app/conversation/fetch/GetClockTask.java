/*
 * Sends a get-clock request over the shared socket for one brand and lets GetClockCallback report
 * back. brandId and callback must be set before execute, because the request is built from the
 * brand's conversation key and the callback is invoked when the reply comes.
 */
package app.conversation.fetch;

import app.socket.SocketManager;
import app.messaging.ConversationController;
import messaging.model.SequencedRequest;
import app.core.log.Logger2;
import app.sdk.messaging.network.socket.clock.GetClockRequest;

public class GetClockTask extends CallbackTask
{
    public final ConversationController context;

    public GetClockTask(ConversationController conversationController) {
        context = conversationController;
    }

    public void execute()
    {
        String msg = "Running get clock task...";
        Logger2.logWithDetails("GetClockTask", msg, null);
        SequencedRequest pollRequest = new GetClockRequest(context.connectionsController, context.accountsController.getConversationKey(brandId), brandId);
        GetClockCallback getClockCallback = new GetClockCallback(this);
        pollRequest.callbacks.add(getClockCallback);
        SocketManager.getInstance().sendRequest(pollRequest);
    }
}
