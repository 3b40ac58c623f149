/*
 * Records the database start time and hands the loading work to a background thread as a
 * DataBaseUpdateTask holding this task and its three stores, so execute returns at once.
 */
package app.conversation.fetch;

import app.core.log.Logger2;
import app.messaging.store.ConversationStore;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.DialogStore;
import app.messaging.store.UserStore;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

public class DataBaseTask extends ResultTask {
    private static final String TASK_NAME = "DataBaseTask";

    public final UserStore messageDb;
    public final ConversationStore conversationDb;
    public final DialogStore contactDb;

    public DataBaseTask(UserStore messageDb, ConversationStore conversationStore, DialogStore contactStore) {
        this.messageDb = messageDb;
        this.conversationDb = conversationStore;
        this.contactDb = contactStore;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running Database loading task...", null);

        ConnectionTimer.dbStartTime = System.currentTimeMillis();
        // The start time is stamped before queuing, so it is already set when the background work
        // begins.
        ViewUtils.runInBackground(new DataBaseUpdateTask(this));
    }
}
