/*
 * Logs the deleted-row count from the data task, then removes the brand's dialog and conversations
 * from the in-memory stores.
 */
package app.messaging;

import app.core.log.Logger2;
import db.task.DataTask;

/**
 * After a brand's stored conversations were deleted: drops them from memory too.
 */
public final class ClearAllCallback implements DataTask.ResultCallback<Object> {

    public final ConversationController controller;
    public final String brandId;

    public ClearAllCallback(ConversationController controller, String brandId) {
        this.controller = controller;
        this.brandId = brandId;
    }

    @Override
    public void onResult(Object result) {
        // The result is used only in the log text, so a null result still clears both stores.
        Logger2.log("Messaging", "clearAllConversationData: removed " + result + " messages");
        controller.dialogStore.removeDialog(brandId);
        controller.dialogsController.removeConversations(brandId);
    }
}
