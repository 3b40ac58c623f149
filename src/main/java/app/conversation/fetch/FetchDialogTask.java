/*
 * Command that asks the context's dialog store to fetch dialogs for messageId, with an empty list,
 * true and the retryable flag, reporting through an ErrorHandler bound to this command.
 */
package app.conversation.fetch;

import app.messaging.ConversationController;
import app.messaging.command.AbstractCommand;

import java.util.ArrayList;

public class FetchDialogTask extends AbstractCommand {

    public FetchDialogTask(ConversationController controller, String brandId, String dialogId, String consumerId, boolean force) {
        super(controller, brandId, dialogId, consumerId, force);
    }

    @Override
    public void execute() {
        ErrorHandler handler = new ErrorHandler(this);
        context.dialogStore.fetchDialogs(messageId, new ArrayList<>(), true, retryable, handler);
    }
}
