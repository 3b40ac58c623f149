/*
 * Runs the database-side setup for a brand. It gives three stores their brand-keyed tasks through
 * runAsync and, if the current dialog has an assigned agent, loads that agent's user record with a
 * callback that ignores the result. It then stamps the shared databaseTaskEnd time, logs the
 * duration since databaseTaskStart, and signals the owning task's result handler.
 */
package app.conversation.fetch;

import android.text.TextUtils;

import db.task.DataTask;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.store.AddConsumerIdTask;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.DialogInfo;
import app.messaging.store.MatchesView;
import app.messaging.store.NoOpResultCallback;
import app.messaging.store.SetCurrentConversation;
import app.messaging.store.UserStore;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

public final /* synthetic */ class DataBaseUpdateTask implements Runnable {
    public final DataBaseTask task;

    @Override // java.lang.Runnable
    public final void run() {
        DataBaseTask dataBaseTask = this.task;
        UserStore userStore = dataBaseTask.messageDb;
        String brandId = dataBaseTask.brandId;
        ViewUtils.runAsync(new AddConsumerIdTask(userStore, brandId));
        ViewUtils.runAsync(new SetCurrentConversation(dataBaseTask.conversationDb, brandId));
        ViewUtils.runAsync(new MatchesView(dataBaseTask.contactDb, brandId));
        // With no current dialog, or one whose assignedAgentId is null or empty, no agent load
        // takes place.
        DialogInfo currentDialog = dataBaseTask.contactDb.getCurrentDialog();
        if (currentDialog != null) {
            String agentId = currentDialog.assignedAgentId;
            if (!TextUtils.isEmpty(agentId)) {
                DataTask userTask = userStore.loadUser(agentId);
                // The callback is set before execute() so that the load's result goes to the no-op
                // handler.
                userTask.callback = NoOpResultCallback.INSTANCE;
                userTask.execute();
            }
        }
        ConnectionTimer.databaseTaskEnd = System.currentTimeMillis();
        Logger2 logger = Logger2.INSTANCE;
        LogCategory category = LogCategory.LOGIN;
        StringBuilder builder = AppUtils.newBuilder("DataBaseTask: task time = ");
        // The logged time is end minus start, e.g. 5300 minus 5000 gives 300 millis.
        AppUtils.appendDurationAndLog(ConnectionTimer.databaseTaskEnd, ConnectionTimer.databaseTaskStart, builder, " millis", "AmsConnectionAnalytics", category);
        dataBaseTask.resultHandler.dispatch();
    }

    public /* synthetic */ DataBaseUpdateTask(DataBaseTask dataBaseTask) {
        this.task = dataBaseTask;
    }
}
