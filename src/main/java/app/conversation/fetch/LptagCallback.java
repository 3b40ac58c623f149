/*
 * Interprets the LPTag reply for LptagTask. A positive pendingCount triggers delayed retries until
 * retryCount reaches it; otherwise the dirty flag is stored as the brand's auto-messages setting,
 * in memory and in preferences, and the result handler is dispatched. A null reply or exhausted
 * retries still dispatch success; in this class only onError posts a TaskFailedEvent.
 */
package app.conversation.fetch;

import app.connection.AccountsManager;
import app.connection.events.TaskFailedEvent;
import app.connection.state.ConnectionConfig;
import app.core.Callback2;
import app.message.MessageCounters;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.store.ConnectionTimer;
import app.util.misc.AppUtils;
import messaging.prefs.LpPreferences;

import javax.net.ssl.SSLPeerUnverifiedException;

public class LptagCallback implements Callback2
{
    public final LptagTask task;

    public LptagCallback(LptagTask lptagTask) {
        task = lptagTask;
    }

    @Override
    public void onSuccess(Object result)
    {
        MessageCounters info = (MessageCounters) result;
        if (info != null) {
            if (info.pendingCount > 0) {
                // pendingCount acts as the retry limit and unreadCount as the delay handed to
                // postDelayed; e.g. with pendingCount 3 the request is re-sent three times,
                // retryCount going 1, 2, 3, and the fourth positive reply finds 3 < 3 false and
                // dispatches.
                if (task.retryCount < info.pendingCount) {
                    String msg = "onSuccess: Need retry. MaxRetries = ";
                    StringBuilder builder = AppUtils.newBuilderWith(msg);
                    builder.append(info.pendingCount);
                    builder.append(", current retry = ");
                    builder.append(task.retryCount);
                    builder.append(", RetryTimeout = ");

                    AppUtils.appendIntAndLog(builder, info.unreadCount, "LptagTask");
                    LptagTask lptagTask = task;
                    lptagTask.retryCount = (lptagTask.retryCount + 1);

                    // The retry runs on the task's dispatch thread and reuses the same request and
                    // this callback, so retryCount carries over between attempts.
                    task.lptagRequest.postDelayed(new RetryLptagRunnable(this), info.unreadCount);
                } else {
                    String msg = "Done all retries but still didn't get reply. AutoMessages is off. Return success";

                    AppUtils.logWithThrowableC("LptagTask", "tag", msg, "message", "LptagTask", msg, null);
                    task.resultHandler.dispatch();
                }
            }
            else {
                LptagTask lptagTask = task;
                String brandId = lptagTask.brandId;
                AccountsManager configurationSettings = lptagTask.settings;

                ConnectionConfig config = configurationSettings.getConnectionConfig(brandId);
                boolean dirty = info.dirty;
                // The flag is set on the live connection config and also saved in preferences
                // under the config's tag.
                config.autoMessagesEnabled = dirty;
                LpPreferences.getInstance().putBoolean2("auto_messages_enabled_key", config.tag, dirty);
                String msg2 = "onSuccess: Got AutoMessages feature: ";
                StringBuilder builder = AppUtils.newBuilderWith(msg2);
                builder.append(info.dirty);
                String msg3 = builder.toString();

                Logger2.info("LptagTask", msg3);
                ConnectionTimer.stopLptagTimer();
                task.resultHandler.dispatch();
            }
        } else {
            String msg = "onSuccess: No AutoMessages feature received from LPTag";
            Logger2.error("LptagTask", msg, null);

            ConnectionTimer.stopLptagTimer();
            task.resultHandler.dispatch();
        }
    }

    @Override
    public void onError(Throwable throwable)
    {
        Exception ex = (Exception) throwable;
        // The LPTag timer is stopped before either failure is posted; certificate failures map to
        // INVALID_CERTIFICATE and every other error to CSDS.
        ConnectionTimer.stopLptagTimer();
        if (ex instanceof SSLPeerUnverifiedException) {
            task.resultHandler.stateMachine.post(new TaskFailedEvent(task.resultHandler.stateName, ConnectionEventType.INVALID_CERTIFICATE, ex));
        } else {
            task.resultHandler.stateMachine.post(new TaskFailedEvent(task.resultHandler.stateName, ConnectionEventType.CSDS, ex));
        }

    }
}
