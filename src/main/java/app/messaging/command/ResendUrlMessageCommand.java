/*
 * Resends a text message whose stored data is a JSON wrapper, and sends the original text instead
 * of the wrapper.
 */
package app.messaging.command;

import app.core.log.Logger2;
import app.media.Consumer;
import app.messaging.ConversationController;
import messaging.model.publish.TextPublishMessage;
import app.util.misc.AppUtils;
import conversation.request.SendMessageRequest;

import org.json.JSONObject;

public class ResendUrlMessageCommand extends SendTextMessageCommand {

    public ResendUrlMessageCommand(ConversationController sessionManager, String eventId, String brandId, String conversationKey, Consumer consumer) {
        super(sessionManager, eventId, brandId, conversationKey, consumer);
    }

    @Override
    public SendMessageRequest buildRequest(ConversationController sessionManager, String consumerId, String dialogId, String brandId, String lastEventId, String eventId) {
        final SendMessageRequest request = new SendMessageRequest(sessionManager, consumerId, dialogId, brandId, lastEventId, eventId);

        String message = consumer.data;
        try {
            JSONObject jsonObject = new JSONObject(message);
            message = jsonObject.getJSONObject("message_with_url")
                    .getString("original_message");
        } catch (Exception ex) {
            Logger2 logger = Logger2.logger;
            Logger2.errorWithCause("ResendURLMessageCommand", AppUtils.newBuilderWith(" cannot parse json ").append(Logger2.maskSensitive(message)).toString(), ex);
        }

        request.attachment = new TextPublishMessage(message);
        return request;
    }
}
