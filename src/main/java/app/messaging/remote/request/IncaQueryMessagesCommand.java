package app.messaging.remote.request;

import app.messaging.ConversationController;
import app.messaging.command.QueryMessagesCommand;

/**
 * Brings the messages of a conversation that is no longer open (FetchConversationManager's INCA
 * source): the same query as QueryMessagesCommand, from the dialog's first sequence.
 */
public class IncaQueryMessagesCommand extends QueryMessagesCommand {

    public IncaQueryMessagesCommand(ConversationController context, String conversationId, String dialogId, String messageId, boolean retryable) {
        super(context, conversationId, dialogId, messageId, 0, retryable);
    }
}
