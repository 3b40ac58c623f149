/*
 * Makes sure a consumer id is known for the brand before the flow continues. If the id resolver
 * already has a non-empty id the callback succeeds at once and no request is sent; otherwise a
 * consumer-role profile request goes out and GetConsumerUserCallback handles the reply.
 */
package app.conversation.fetch;

import android.text.TextUtils;

import app.messaging.ConversationController;
import app.socket.SocketManager;
import app.conversation.data.ParticipantRole;
import conversation.request.GetUserProfileRequest;

public class GetConsumerUserTask extends CallbackTask
{
    public final ConversationController context;

    public GetConsumerUserTask(ConversationController conversationController) {
        context = conversationController;
    }

    public void execute()
    {
        // Both a null and an empty id count as missing.
        boolean hasConsumerId = !TextUtils.isEmpty(context.idResolver.getConsumerId(brandId));
        if (hasConsumerId) {
            callback.onSuccess();
            return;
        }
        GetUserProfileRequest userRequest = new GetUserProfileRequest(context, brandId, ParticipantRole.CONSUMER);
        GetConsumerUserCallback userCallback = new GetConsumerUserCallback(this);

        userRequest.callbacks.add(userCallback);

        SocketManager manager = SocketManager.getInstance();
        manager.sendRequest(userRequest);
    }
}
