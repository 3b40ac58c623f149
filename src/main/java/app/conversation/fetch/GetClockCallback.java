/*
 * Reports a clock request's outcome to its task's callback: any response counts as success and its
 * content is unused, while a failure becomes a GET_CLOCK error.
 */
package app.conversation.fetch;

import app.messaging.CommandType;
import app.socket.ResponseCallback;

public class GetClockCallback implements ResponseCallback
{
    public final GetClockTask task;

    public GetClockCallback(GetClockTask getClockTask) {
        task = getClockTask;
    }

    @Override
    public void onResponse(Object responseObject)
    {
        task.callback.onSuccess();
    }


    @Override
    public void onFailure()
    {
        task.callback.onError(CommandType.GET_CLOCK, new Exception("get clock error"));
    }
}
