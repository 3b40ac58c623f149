/*
 * Form command that sends under a given event id without storing a message first: addAndSend goes
 * straight to sendIfDialogOpen.
 */
package app.messaging.command;

import app.messaging.ConversationController;
import app.messaging.store.Form;
import app.media.Consumer;

public class SendTextCommand extends SendFormCommand {
    public SendTextCommand(Form form, String eventId,
                           Consumer consumer, ConversationController sessionManager) {
        super(form, consumer, sessionManager);
        this.eventId = eventId;
    }

    @Override
    public void addAndSend(String requestId, Consumer consumer) {
        sendIfDialogOpen();
    }
}
