/*
 * Task callback that, on completion and on error alike, decrements the controller's pending
 * request count and then asks the controller to finish its update.
 */
package app.conversation.sync;

import app.conversation.fetch.TaskCallback;
import app.messaging.CommandType;

public class ReconnectListener implements TaskCallback {
    public final ConversationController controller;

    public ReconnectListener(ConversationController controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete() {
        this.controller.pendingRequests--;
        this.controller.finishUpdate();
    }

    @Override
    public void onError(CommandType type, Throwable throwable) {
        // The command type and throwable are not read, so failure takes the same path as success.
        this.controller.pendingRequests--;
        this.controller.finishUpdate();
    }
}
