/*
 * Callback for a dialog load that wraps the dialog's conversation id in a conversation data
 * object, attaches the dialog's view params and reports it as a conversation update through the
 * controller's lifecycle events; a null dialog sends no event.
 */
package app.conversation.sync;

import app.messaging.ConversationController;

import com.evdedex.api.sdk.LPConversationData;

import app.messaging.store.DialogInfo;
import db.task.DataTask.ResultCallback;

/**
 * A handler which captures the loaded dialog and propagates its data to the client.
 */
public final class ConversationDataHandler implements ResultCallback {
    public final ConversationController controller;

    public ConversationDataHandler(ConversationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        ConversationController controller = this.controller;
        DialogInfo dialog = (DialogInfo) result;
        controller.getClass();
        if (dialog != null) {
            LPConversationData data = new LPConversationData(dialog.conversationId);
            // Carries the dialog's viewParams, whereas the conversation refresh path attaches
            // agent info instead.
            data.attachedData = dialog.viewParams;
            controller.lifecycleEvents.onConversationUpdated(data);
        }
    }
}
