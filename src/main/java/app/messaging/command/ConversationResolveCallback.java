/*
 * Continues a SendMessageCommand after it tried to resolve a conversation. Success and failure
 * both lead to sendOnNewConversation, so a failed resolve only adds a warning and the message is
 * still sent on a new conversation.
 */
package app.messaging.command;

import app.core.Callback2;
import app.core.log.Logger2;

public class ConversationResolveCallback implements Callback2 {
    public final SendMessageCommand owner;

    public ConversationResolveCallback(SendMessageCommand sendMessageCommand) {
        this.owner = sendMessageCommand;
    }


    @Override
    public void onSuccess(Object result) {
        String conversationId = (String) result;
        owner.sendOnNewConversation();
    }

    @Override
    public void onError(Throwable exception) {
        Logger2 logger = Logger2.logger;
        Logger2.logWarning("SendMessageCommand", "Failed to resolve conversation before creating a new one, continuing with creating anyway", exception);
        owner.sendOnNewConversation();
    }
}
