/*
 * Bridges the subscribe response to the task's callback: any response, whatever its content,
 * finishes the task, and a failure reports a SUBSCRIBE error carrying the task name.
 */
package app.conversation.fetch;

import app.messaging.CommandType;
import app.socket.ResponseCallback;
import messaging.model.SubscribeResponse;

public class SubscribeExConversationsCallback implements ResponseCallback<SubscribeResponse> {
    public final SubscribeExConversationsTask task;

    public SubscribeExConversationsCallback(SubscribeExConversationsTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(SubscribeResponse response) {
        task.callback.finish();
    }

    @Override
    public void onFailure() {
        task.callback.fail(CommandType.SUBSCRIBE, new Exception("SubscribeExConversationsTask"));
    }
}
