/*
 * On click, asks the shared conversation controller to clear the history of the conversation id
 * given at construction; the dialog and the button pressed are ignored.
 */
package chat.dialogs;

import android.content.DialogInterface;

import app.messaging.ControllerHolder;

public final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final String conversationId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String conversationId = this.conversationId;
        ControllerHolder.getInstance().conversationController.clearHistory(conversationId);
    }

    public ClearHistoryConfirmListener(String conversationId) {
        super();
        this.conversationId = conversationId;
    }
}
