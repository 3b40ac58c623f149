/*
 * Sends a message that carries link-preview data. addAndSend replaces the consumer message's text
 * with a JSON object that wraps the original text with the preview title, description, image URL,
 * original URL and site name. The message is then stored as in the base command, but with URL
 * message types. sendIfDialogOpen sends only for PENDING and OPEN dialogs and logs nothing when
 * there is no active dialog.
 */
package app.messaging.command;

import app.media.IdGenerator;
import app.media.Consumer;
import app.media.ProtocolVersion;
import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.DialogInfo;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.core.log.Logger2;
import app.util.misc.AppUtils;
import conversation.request.SendMessageRequest;
import db.task.DataTask;
import org.json.JSONException;
import org.json.JSONObject;

public class SendUrlMessageCommand extends SendMessageCommand {

    /**
     * Preview fields set once in the constructor and written into the JSON in addAndSend.
     */
    public String title;
    public String description;
    public String imageUrl;
    public String originalUrl;
    public String siteNameUrl;

    public SendUrlMessageCommand(ConversationController controller,
                                 String conversationKey, String key,
                                 Consumer consumer,
                                 String originalUrl,
                                 String title,
                                 String description,
                                 String imageUrl,
                                 String siteName) {
        // The key serves as the brand id; the assignments that follow repeat values the super
        // constructor already set.
        super(controller, conversationKey, key, consumer);
        this.brandId  = key;
        this.conversationKey = conversationKey;
        this.consumer = consumer;
        this.description = description;
        this.title = title;
        this.originalUrl = originalUrl;
        this.imageUrl = imageUrl;
        this.siteNameUrl = siteName;
    }

    @Override
    public void addAndSend(String dialogId,Consumer consumerMessage) {
        // The original text is read before the consumer's text is overwritten below, so it is kept
        // inside the JSON.
        String msgText = consumerMessage.text;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // For example, text "see this" with URL u and title t gives
            // {"message_with_url":{"title":t,"original_message":"see
            // this","original_url_to_parse":u,...}}. JSONObject.put with a null value removes the
            // key, so absent preview fields are left out.
            JSONObject messageWithUrlObjects = new JSONObject();
            messageWithUrlObjects.put("title",title);
            messageWithUrlObjects.put("description",description);
            messageWithUrlObjects.put("image_url",imageUrl);
            messageWithUrlObjects.put("original_message",msgText);
            messageWithUrlObjects.put("original_url_to_parse",originalUrl);
            messageWithUrlObjects.put("site_name_url_to_parse",siteNameUrl);

            jsonObject.put("message_with_url",messageWithUrlObjects);

        } catch (JSONException exception) {
            Logger2.logWarning("SendMessageWithURLCommand", "generateJSON exception", exception);
            jsonObject = null;
        }
        // This changes the shared Consumer: afterwards its text is the JSON string, and a second
        // call would wrap that JSON again.
        consumerMessage.text = jsonObject.toString();

        // eventId is set here because this override does not call super.addAndSend.
        this.eventId = IdGenerator.newRandomId();
        Logger2 logger = Logger2.logger;
        Logger2.logInfo("SendMessageWithURLCommand", AppUtils.newBuilderWith("addMessageWithURLToDBAndSend: mEventId = ").append(this.eventId).append(" conversation id = ").append(dialogId).toString());
        // Unlike the base method, no delivery metadata is copied into the stored message.
        ChatMessage chatMessage = createChatMessage(dialogId, consumerMessage);
        Logger2.logInfo("SendMessageWithURLCommand", AppUtils.newBuilderWith("addMessageWithURLToDBAndSend: chatMessage.MessageType = ").append(chatMessage.type).append(" MessageState() = ").append(chatMessage.state).toString());
        DataTask<Long> addMessageTask = sessionManager.dataRepository.addMessage(chatMessage, true);
        // SendMessageWithUrlCallback receives the insert's result in place of the base command's
        // callback.
        addMessageTask.callback = new SendMessageWithUrlCallback(this, chatMessage);
        addMessageTask.execute();
        // As in the base command, a masked message adds a RECEIVED system message that carries the
        // label and is timestamped one millisecond later.
        if (consumer.masked) {
            String systemEventId = IdGenerator.newRandomId();
            ChatMessage systemMessage = new ChatMessage(chatMessage.dialogId, consumerMessage.label, chatMessage.timestamp + 1, chatMessage.eventId, systemEventId, MessageType.SYSTEM_MASKED,
                    MessageStatus.RECEIVED, -3, "text/plain", ProtocolVersion.NONE);

            sessionManager.dataRepository.addMessage(systemMessage, true).execute();
        }
    }
    @Override
    public ChatMessage createChatMessage(String dialogId, Consumer consumerMessage) {
        // Stored as CONSUMER_URL or CONSUMER_URL_MASKED, with PENDING status.
        ChatMessage chatMessage = new ChatMessage(resolvedConversationId, consumerMessage.text, System.currentTimeMillis(), dialogId, eventId, consumerMessage.masked ? MessageType.CONSUMER_URL_MASKED : MessageType.CONSUMER_URL, MessageStatus.PENDING, ProtocolVersion.NONE);
        return chatMessage;
    }

    @Override
    public void sendIfDialogOpen() {
        DialogInfo dialog = sessionManager.dialogStore.getActiveDialog();
        // With no active dialog, nothing happens and nothing is logged.
        if (dialog != null) {
            Logger2 logger = Logger2.logger;
            Logger2.logDebug("SendMessageWithURLCommand", AppUtils.newBuilderWith("sendMessageIfDialogIsOpen: ").append(dialog.state).toString());
            switch (dialog.state) {
                // LOCKED, QUEUED and CLOSE send nothing; states not listed also leave the switch
                // without sending.
                case LOCKED:
                case QUEUED:
                case CLOSE:
                    break;
                case PENDING:
                    // While pending, the request is built without dialog or session id and added
                    // to the dialog's pending list. OPEN uses the dialog's ids and publishes at
                    // once.
                    SendMessageRequest sendMessageRequest = buildRequest(sessionManager, eventId, conversationKey, brandId, null, null);
                    dialog.pendingQueue.list.add(sendMessageRequest);
                    break;
                case OPEN:
                    SendMessageRequest sendMessageRequest2 = buildRequest(sessionManager, eventId, conversationKey, brandId, dialog.dialogId, dialog.sessionId);
                    publishMessage(dialog.dialogId, sendMessageRequest2);
                    break;
            }
        }
    }
}
