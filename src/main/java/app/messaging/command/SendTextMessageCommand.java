/*
 * Text message command for a message already identified by an event id. addAndSend stores nothing
 * and goes straight to sendIfDialogOpen, while the second constructor also attaches delivery
 * metadata for the send.
 */
package app.messaging.command;

import app.conversation.data.JsonArrayHolder;
import app.media.Consumer;
import app.messaging.ConversationController;

public class SendTextMessageCommand extends SendMessageCommand {

    public SendTextMessageCommand(ConversationController sessionManager, String eventId, String brandId,
                                  String conversationKey, Consumer consumer) {
        super(sessionManager, brandId, conversationKey, consumer);
        this.eventId = eventId;
    }

    @Override
    public void addAndSend(String requestTimes, Consumer appUser) {
        sendIfDialogOpen();
    }

   /**
    * Same as the first constructor, plus delivery metadata kept on the command for the later
    * request.
    */
   public SendTextMessageCommand(ConversationController sessionManager, String eventId,
                                 String brandId,
                                 String conversationKey,
                                 Consumer consumer,
                                 JsonArrayHolder deliveryMetadata) {
        super(sessionManager, brandId, conversationKey, consumer);
        this.eventId = eventId;
        this.deliveryMetadata = deliveryMetadata;
    }
}
