/*
 * Handles the consumer-profile request sent by GetConsumerUserTask. On failure it reports a
 * GET_USER error to the task's callback; on a response it only sets up a local broadcast receiver
 * for the consumer-id action, and onResponse itself never calls the task callback.
 */
package app.conversation.fetch;

import app.messaging.CommandType;
import app.socket.ResponseCallback;
import com.evdedex.infra.LocalBroadcastReceiver;

public class GetConsumerUserCallback implements ResponseCallback
{
    public LocalBroadcastReceiver receiver;
    public final GetConsumerUserTask task;

    public GetConsumerUserCallback(GetConsumerUserTask getConsumerUserTask) {
        task = getConsumerUserTask;
    }

    @Override
    public void onResponse(Object responseObject)
    {
        LocalBroadcastReceiver.ActionListBuilder filter = new LocalBroadcastReceiver.ActionListBuilder();
        filter.actionList.add("BROADCAST_CONSUMER_ID_ACTION");
        BrandIdBroadcastReceiver brandIdBroadcastReceiver = new BrandIdBroadcastReceiver(this);

        // Storing the receiver in a field keeps a reference to it after onResponse returns.
        receiver = new LocalBroadcastReceiver(filter, brandIdBroadcastReceiver, null);
    }

    @Override
    public void onFailure()
    {
        Exception error = new Exception("GetConsumerUserTask");
        task.callback.onError(CommandType.GET_USER, error);
    }
}
