package app.messaging;

import app.core.log.Logger2;
import app.media.Consumer;
import app.messaging.command.ResendUrlMessageCommand;
import app.messaging.command.SendTextMessageCommand;
import app.messaging.store.ChatMessage;
import app.messaging.store.DialogInfo;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import db.task.DataTask;

/**
 * After the message to resend was loaded by its event id: marks it pending again and sends it
 * under the same event id in its dialog (a link message through the URL command, which sends the
 * original text kept in its JSON body). A message or dialog that is gone is only logged.
 */
public final class ResendMessageCallback implements DataTask.ResultCallback<Object> {

    public final ConversationController controller;
    public final String dialogId;
    public final MessageType type;
    public final String eventId;
    public final long timestamp;

    public ResendMessageCallback(ConversationController controller, String dialogId, MessageType type, String eventId, long timestamp) {
        this.controller = controller;
        this.dialogId = dialogId;
        this.type = type;
        this.eventId = eventId;
        this.timestamp = timestamp;
    }

    @Override
    public void onResult(Object data) {
        ChatMessage message = (ChatMessage) data;
        if (message == null) {
            Logger2.error("Messaging", "resendMessage: no message with event id " + eventId);
            return;
        }
        DialogInfo dialog = controller.dialogStore.getDialog(dialogId);
        if (dialog == null) {
            dialog = controller.dialogStore.getActiveDialog();
        }
        if (dialog == null) {
            Logger2.error("Messaging", "resendMessage: no dialog " + dialogId + " for message sent at " + timestamp);
            return;
        }
        Logger2.debug("Messaging", "resendMessage: resending message sent at " + timestamp);
        controller.dataRepository.updateMessageStatus(eventId, MessageStatus.PENDING);
        if (type == MessageType.CONSUMER_URL) {
            new ResendUrlMessageCommand(controller, eventId, dialog.targetId, dialog.brandId, new Consumer(message.body)).execute();
        } else {
            Consumer consumer = controller.getMessageContent(dialog.brandId, message.body);
            new SendTextMessageCommand(controller, eventId, dialog.targetId, dialog.brandId, consumer).execute();
        }
    }
}
