/*
 * Handles the result of a conversation lookup made for a ResolveConversationCommand. When a
 * conversation comes back, each dialog in the held list that is flagged as resolved elsewhere is
 * marked closed in the dialog store, one blocking update at a time. The command's callback is then
 * told of success with an empty string, whether or not a conversation was found.
 */
package app.messaging.command;

import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogInfo;
import app.util.misc.AppUtils;
import db.task.DataTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CloseDialogsCallback implements DataTask.ResultCallback {
    public final ResolveConversationCommand command;
    public final ArrayList dialogList;
    public final ConversationStore conversation;

    @Override
    public final void onResult(Object result) {
        ResolveConversationCommand command = this.command;
        ArrayList dialogs = this.dialogList;
        ConversationStore conversationStore = this.conversation;
        Conversation resolvedConversation = (Conversation) result;
        Objects.requireNonNull(command);
        // A null result skips all dialog updates but still falls through to the success callback
        // below.
        if (resolvedConversation != null) {
            Iterator it = dialogs.iterator();
            while (it.hasNext()) {
                DialogInfo dialog = (DialogInfo) it.next();
                if (dialog.isResolvedElsewhere()) {
                    // executeSync blocks, so every update has finished before the callback fires;
                    // the false argument is passed through unchanged.
                    DialogInfo updatedDialog = ControllerHolder.getInstance().conversationController.dialogStore.updateClosedDialog(conversationStore, dialog, false).executeSync();
                    Logger2 logger = Logger2.logger;
                    AppUtils.logWithTag(AppUtils.newBuilderWith("Updating closed dialog. "), updatedDialog.dialogId, "ResolveConversationCommand");
                }
            }
        }
        // The callback is optional; when none is set, the outcome is not reported.
        Callback2<String, Throwable> callback = command.callback;
        if (callback != null) {
            callback.onSuccess("");
        }
    }

    public CloseDialogsCallback(ResolveConversationCommand resolveConversationCommand, ArrayList dialogs, ConversationStore conversationStore) {
        this.command = resolveConversationCommand;
        this.dialogList = dialogs;
        this.conversation = conversationStore;
    }
}
