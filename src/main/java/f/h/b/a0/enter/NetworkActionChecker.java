/*
 * Turns connection and conversation checks, or a DialogSendResult, into long toasts.
 * showErrorIfUnavailable tests the connection first and the open conversation second. It shows at
 * most one toast and returns true when the action cannot go ahead. showActionError maps a result's
 * ordinal to one of three messages. Both fields hold the same controller.
 */
package f.h.b.a0.enter;

import android.content.Context;
import android.widget.Toast;

import app.messaging.DialogSendResult;
import app.messaging.ConversationController;
import app.messaging.ui.setup.StringResources;

public class NetworkActionChecker {

    public ConversationController dataManager;
    /** The same controller, under the name the dialog listeners read. */
    public ConversationController conversationController;

    public NetworkActionChecker(ConversationController dataManager) {
        this.dataManager = dataManager;
        this.conversationController = dataManager;
    }

    /**
     * Returns false only when the conversation is both connected and open; a disconnected
     * conversation returns true with the no-network toast, whether or not it is open.
     */
    public final boolean showErrorIfUnavailable(String conversationId, Context context) {
        if (!dataManager.connectionsController.isConnected(conversationId)) {
            Toast.makeText(context, StringResources.lp_no_network_toast_message, Toast.LENGTH_LONG).show();
            return true;
        } else if (!dataManager.dialogsController.isOpen(conversationId)) {
            Toast.makeText(context, StringResources.lp_no_action_not_available_toast_message, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    public final void showActionError(Context context, DialogSendResult actionError) {
        if (actionError == null) {
            return;
        }
        // Ordinals 0, 1 and 2 select the three toasts in turn; any other ordinal shows nothing.
        switch (actionError.ordinal()) {
            case 0:
                Toast.makeText(context, StringResources.lp_no_network_toast_message, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(context, StringResources.lp_no_action_not_available_toast_message, Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(context, StringResources.lp_action_not_available_in_dialog_type_toast_message, Toast.LENGTH_LONG).show();
                break;
        }
    }

    /** Reports a checked action's outcome: the same toast as showActionError (none when null). */
    public final void onActionChecked(Context context, DialogSendResult result) {
        showActionError(context, result);
    }
}
