/*
 * Runnable that reports a connection error to the ConnectionListener's listener and then
 * broadcasts it locally, with the error message and event type as extras.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import app.core.Infra;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ErrorBroadcaster implements Runnable {
    public final ConnectionListener controller;
    public final ConnectionEventType taskType;
    public final String errorMessage;

    public ErrorBroadcaster(ConnectionListener connectionListener, ConnectionEventType connectionEventType, String errStr){
        controller=connectionListener;
        taskType=connectionEventType;
        errorMessage=errStr;
    }

    @Override
    public final void run(){
        controller.listener.onError(taskType, errorMessage);
        Context context = Infra.instance.context;
        Intent intent = new Intent("LP_ON_ERROR_INTENT_ACTION");
        intent.putExtra("LP_ON_ERROR_MESSAGE_INTENT_STRING_EXTRA", errorMessage);
        // The type travels as its enum ordinal, so receivers map it back by position and the order
        // of ConnectionEventType constants must stay stable.
        intent.putExtra("LP_ON_ERROR_TASK_TYPE_INTENT_INT_EXTRA", taskType.ordinal());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }
}
