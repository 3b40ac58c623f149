/*
 * Makes sure the assigned agent's user details are requested at most once per brand connection. If
 * the connection's agentUserFetched flag is already set, it just reports success. Otherwise it
 * checks the current dialog and, when that dialog is open and has an assigned agent, executes an
 * update-user request for that agent. Each path also ends in logAndMarkUpdated, which sets the
 * flag and reports success, so a later run goes straight to success.
 */
package app.conversation.fetch;

import android.text.TextUtils;

import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.sdk.messaging.tasks.user.UpdateUserRequest;
import app.messaging.store.DialogInfo;
import app.util.misc.AppUtils;

public class GetAgentUserTask extends CallbackTask {
    public final ConversationController controller;

    public GetAgentUserTask(ConversationController controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        if (this.controller.connectionsController.getConnection(this.brandId).agentUserFetched) {
            callback.onTaskSuccess();
        } else {
            Logger2 logger = Logger2.INSTANCE;
            String message = "Running get updated user task...";
            AppUtils.traceChecked("GetAgentUserTask", "tag", message, "message", "GetAgentUserTask", message, null);
            DialogInfo dialogStore = this.controller.dialogStore.getCurrentDialog();
            // A null or non-open dialog falls through to 'No active conversation'; an open dialog
            // without an agent stops at the empty check below.
            if (dialogStore != null && dialogStore.isOpen()) {
                String agentId = dialogStore.assignedAgentId;
                if (TextUtils.isEmpty(agentId)) {
                    logAndMarkUpdated("No assigned agent for current conversation");
                    return;
                }
                UpdateUserRequest request = new UpdateUserRequest(this.controller, dialogStore.brandId, agentId, dialogStore.dialogId, false);
                // logAndMarkUpdated is called as soon as execute() returns; no result from the
                // request is awaited here.
                request.execute();
                logAndMarkUpdated("Bringing assigned agent details...");
                return;
            }
            logAndMarkUpdated("No active conversation");
        }
    }

    /**
     * Setting agentUserFetched before onTaskSuccess means that a repeat execute on the same
     * connection reports success without requesting the agent again.
     */
    public final void logAndMarkUpdated(String message) {
        Logger2 logger = Logger2.INSTANCE;
        AppUtils.logChecked("GetAgentUserTask", "tag", message, "message", "GetAgentUserTask", message, null);
        this.controller.connectionsController.getConnection(this.brandId).agentUserFetched = true;
        this.callback.onTaskSuccess();
    }
}
