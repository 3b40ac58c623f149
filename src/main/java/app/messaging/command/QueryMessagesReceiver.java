/*
 * Waits for a broadcast telling a QueryMessagesCommand that its query task ended, then reports
 * success or failure to the command's listener.
 */
package app.messaging.command;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.messaging.CommandType;
import app.core.log.Logger2;
import app.util.misc.AppUtils;

public final class QueryMessagesReceiver implements LocalBroadcastReceiver.Callback {
    public final QueryMessagesCommand command;

    @Override
    public final void onBroadcast(Context context, Intent intent) {
        QueryMessagesCommand command = this.command;
        // The command's receiver is unregistered before anything else, so handling this broadcast
        // ends the wait.
        command.receiver.unregister();
        Logger2 logger = Logger2.logger;
        // This line is logged for every broadcast, including failed ones.
        Logger2.logDebug("QueryMessagesUMSCommand", AppUtils.newBuilderWith("Got Message Event notification for dialog id: ").append(command.messageId).append(" conversation ID: ").append(command.dialogId).append(". Sending callback finished successfully").toString());
        // A missing TASK_SUCCESS extra counts as failure. The error text comes from
        // TASK_ERROR_MESSAGE and is null when that extra is absent.
        if (intent.getBooleanExtra("TASK_SUCCESS", false)) {
            command.listener.onSuccess();
        } else {
            command.listener.onError(CommandType.QUERY_MESSAGES, new Exception(intent.getStringExtra("TASK_ERROR_MESSAGE")));
        }
    }

    public QueryMessagesReceiver(QueryMessagesCommand command) {
        this.command = command;
    }
}
