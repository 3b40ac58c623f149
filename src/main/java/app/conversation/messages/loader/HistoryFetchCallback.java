/*
 * Callback for the previous-dialog fetch started by ScrollQueryCallback. Only a null result acts
 * here: if no history fetch is in progress, history is marked complete, the loading state is
 * refreshed and a placeholder message is added.
 */
package app.conversation.messages.loader;

import app.core.log.Logger;
import app.messaging.ControllerHolder;
import app.messaging.store.DialogInfo;
import db.task.DataTask;

public class HistoryFetchCallback implements DataTask.ResultCallback {

    public final ScrollQueryCallback owner;

    public HistoryFetchCallback(ScrollQueryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        DialogInfo dialogInfo = (DialogInfo) result;
        if (dialogInfo == null) {
            ControllerHolder holder = ControllerHolder.getInstance();
            // A fetch still in progress means more history may arrive, so completion is not
            // declared and the result is only logged.
            if (!owner.loader.fetchingHistory) {
                Logger.info("MessagesAsListLoader", "finished fetching all history for this conversation", null);
                MessagesLoader loader = owner.loader;
                loader.historyComplete = true;
                loader.refreshLoadingState();
                owner.loader.addPlaceholderMessage();

            } else {
               Logger.info("MessagesAsListLoader_LOAD", "Still fetching history...", null);
            }
        }
    }
}
