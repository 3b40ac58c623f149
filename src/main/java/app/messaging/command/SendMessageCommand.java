/*
 * Sends a consumer text message on the active conversation, creating a new conversation first when
 * needed. execute picks a path from the conversation's status and the active dialog. With no open
 * conversation, it publishes a new-conversation request, registers a temporary conversation and
 * dialog, and stores the message under the TEMP_DIALOG id. With an open conversation but no active
 * dialog, it resolves the conversation before starting a new one; otherwise it stores the message
 * on the active dialog. buildRequest, createChatMessage, addAndSend and sendIfDialogOpen are the
 * hooks subclasses override, and eventId and resolvedConversationId carry state between these
 * steps.
 */
package app.messaging.command;

import app.conversation.data.JsonArrayHolder;
import app.conversation.state.ConversationStatus;
import app.conversation.state.ConversationState;
import app.core.Task;
import app.core.log.Logger2;
import app.socket.SocketManager;
import app.media.IdGenerator;
import app.media.Consumer;
import app.media.ProtocolVersion;
import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.Conversation;
import app.messaging.store.DialogInfo;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.util.misc.AppUtils;
import app.conversation.PendingRequestType;
import conversation.request.NewConversationRequest;
import conversation.request.SendMessageRequest;
import db.task.DataTask;
import messaging.model.SequencedRequest;
import messaging.model.publish.TextPublishMessage;

public class SendMessageCommand implements Task {
    /**
     * Shared controller that gives access to the dialog and conversation stores, the data
     * repository and the id resolver.
     */
    public final ConversationController sessionManager;
    public String conversationKey;
    public String brandId;
    /**
     * Generated anew in each addAndSend call and reused by sendIfDialogOpen, so the outgoing
     * request matches the stored message.
     */
    public String eventId;
    public Consumer consumer;
    /**
     * Optional. When present, its array is copied as a string into the stored message's metadata
     * and attached to the outgoing request.
     */
    public JsonArrayHolder deliveryMetadata;
    /**
     * Set by execute from the conversation key and used as the first argument of the main
     * ChatMessage, so execute must run before a message is stored.
     */
    public String resolvedConversationId;

    public SendMessageCommand(ConversationController sessionRepo, String conversationKey, String brandId, Consumer message) {
        this.sessionManager = sessionRepo;
        this.brandId = brandId;
        this.conversationKey = conversationKey;
        this.consumer = message;
    }

    public SendMessageCommand(ConversationController sessionRepo, String conversationKey, String brandId, Consumer message,
                              JsonArrayHolder deliveryInfo) {
        this.sessionManager = sessionRepo;
        this.brandId = brandId;
        this.conversationKey = conversationKey;
        this.consumer = message;
        this.deliveryMetadata = deliveryInfo;
    }

    public void addAndSend(String dialogId, final Consumer consumerMessage) {
        // A fresh id per call, so each call produces a message with a new event id.
        this.eventId = IdGenerator.newRandomId();
        Logger2 logger = Logger2.logger;
        Logger2.logInfo("SendMessageCommand", AppUtils.newBuilderWith("addMessageToDBAndSend: mEventId = ").append(this.eventId).append(" dialog ID = ").append(dialogId).toString());
        ChatMessage chatMessage = createChatMessage(dialogId, consumerMessage);
        // Metadata is copied only when both the holder and its array are present.
        if (deliveryMetadata != null && deliveryMetadata.array != null) {
            chatMessage.metadata = deliveryMetadata.array.toString();
        }
        DataTask<Long> addMessageTask = sessionManager.dataRepository.addMessage(chatMessage, true);
        // The callback is attached before execute so the insert's result reaches it.
        addMessageTask.callback = new SendMessageCallback(this, chatMessage);
        addMessageTask.execute();
        // Checks the command's own consumer, not the parameter. The two are the same object when
        // called from execute or sendOnNewConversation.
        if (consumer.masked) {
            // A masked message is followed by a system message carrying its label
            String systemEventId = IdGenerator.newRandomId();
            // Stamped one millisecond after the user's message and given the original event id
            // plus a new one, so it is stored as a separate RECEIVED message that follows it in
            // time.
            ChatMessage systemMessage = new ChatMessage(chatMessage.dialogId, consumerMessage.label, chatMessage.timestamp + 1, chatMessage.eventId, systemEventId, MessageType.SYSTEM_MASKED,
                    MessageStatus.RECEIVED, -3, "text/plain", ProtocolVersion.NONE);

            DataTask<Long> addMessageTaskSystem = sessionManager.dataRepository.addMessage(systemMessage, true);
            // Stored with no callback attached.
            addMessageTaskSystem.execute();
        }
    }

    /**
     * Builds a plain text request from the consumer's text; subclasses override this to send other
     * payloads. The metadata holder, which may be null, is logged and then attached as-is.
     */
    public SendMessageRequest buildRequest(ConversationController sessionManager, String eventId, String conversationId, String brandId, String dialogId, String sessionId) {
        SendMessageRequest sendMessageRequest =
                new SendMessageRequest(sessionManager, eventId, conversationId, brandId, dialogId, sessionId);
        TextPublishMessage attachment = new TextPublishMessage(consumer.text);
        sendMessageRequest.attachment = attachment;
        JsonArrayHolder metadata = deliveryMetadata;
        Logger2 logger = Logger2.logger;
        AppUtils.logWithTag(AppUtils.newBuilderWith("setInfo: Adding DeliveryStatusUpdateInfo with metadata: "), metadata == null ? "null" : Logger2.describe(metadata.array), "SendMessageRequest");
        sendMessageRequest.metadata = metadata;
        return sendMessageRequest;
    }

    public ChatMessage createChatMessage(String dialogId, Consumer consumerMessage) {
        // Masked consumer messages are stored as CONSUMER_MASKED and others as CONSUMER, both with
        // PENDING status.
        ChatMessage chatMessage = new ChatMessage(resolvedConversationId, consumerMessage.text, System.currentTimeMillis(), dialogId, eventId, consumerMessage.masked ? MessageType.CONSUMER_MASKED : MessageType.CONSUMER, MessageStatus.PENDING, ProtocolVersion.NONE);
        return chatMessage;
    }

    /**
     * When requestId is null, the request keeps the id it was created with. Either way, that id is
     * recorded in the request tracker.
     */
    public NewConversationRequest createConversationRequest(String dialogId, String ignoreMe, Long requestId) {
        NewConversationRequest request = new NewConversationRequest(sessionManager, conversationKey, brandId,
                dialogId, ignoreMe);
        if (requestId != null) {
            request.requestId = requestId.longValue();
        }
        sessionManager.dialogsController.requestTracker.requestIds.add(request.requestId);
        return request;
    }

    public SequencedRequest createTempConversation() {

        /* Registers a pending temporary conversation and dialog for a new conversation request. */
        String TEMP_TAG = "TEMP";
        // Passes the fixed TEMP_CONVERSATION and TEMP_DIALOG strings and no explicit request id.
        NewConversationRequest tempConversationRequest = createConversationRequest(
                TEMP_TAG + "_CONVERSATION", TEMP_TAG + "_DIALOG", null);
        // The temporary conversation and dialog are both registered as pending under the new
        // request's id before the caller publishes the request.
        sessionManager.dialogsController.createTempConversation(conversationKey, brandId,
                ConversationStatus.PENDING, tempConversationRequest.requestId);
        sessionManager.dialogStore.createTempDialog(conversationKey, brandId,
                ConversationState.PENDING, tempConversationRequest.requestId);
        return tempConversationRequest;
    }

    @Override
    public void execute() {
        DialogInfo dialog = sessionManager.dialogStore.getActiveDialog();
        Conversation conversation = sessionManager.dialogsController.getConversation(conversationKey);
        // Only status OPEN counts; a missing conversation or any other status leads to a new
        // conversation.
        boolean isConversationOpen = conversation != null && conversation.status == ConversationStatus.OPEN;
        // Resolved up front because createChatMessage reads it on every path that stores a
        // message.
        resolvedConversationId = sessionManager.idResolver.resolve(conversationKey);

        if (!isConversationOpen) { // call new conversation when no open conversation exist
            sendOnNewConversation();
        } else if (dialog == null) {
            Logger2 logger = Logger2.logger;
            Logger2.logError("SendMessageCommand", "'Zombie Conversation' state occurred (One conversation is open without open dialogs) while the consumer is trying to send a message! Closing this conversation and open a new one....", null);
            // Calling ResolveConversationCommand to resolve this ZC
            ResolveConversationCommand resolveConversationCommand = new ResolveConversationCommand(sessionManager.dialogsController,
                    conversationKey,
                    sessionManager.resolveBrandId(this.brandId));
            resolveConversationCommand.callback = new ConversationResolveCallback(this);
            resolveConversationCommand.execute();
        } else {

            Logger2 logger = Logger2.logger;
            Logger2.logDebug("SendMessageCommand", AppUtils.newBuilderWith("Send message - dialog = ").append(dialog.dialogId)
                    .append(", ").append(dialog.state).toString());

            // For example, an active dialog in QUEUED state stores the message on that dialog.
            // LOCKED or CLOSE does nothing, so the message is neither stored nor sent. Any state
            // not listed starts a new conversation.
            switch (dialog.state) {
                default:
                    sendOnNewConversation();
                    break;
                // PENDING and OPEN fall through to the QUEUED case.
                case PENDING:

                case OPEN:

                case QUEUED:
                    addAndSend(dialog.dialogId, consumer);
                    break;
                case LOCKED:
                case CLOSE:
                    break;
            }
        }
    }

    /**
     * Sends without recording anything, unlike publishMessage.
     */
    public void publishRequest(SequencedRequest request) {
        SocketManager.getInstance().sendRequest(request);

    }

    /**
     * Sends the request and records a PUBLISH event for it.
     * */
    public void publishMessage(String messageDialogId, SendMessageRequest sendMessageRequest) {
        SocketManager.getInstance().sendRequest(sendMessageRequest);

        // Recorded after sending, keyed by the request id together with brand, dialog and event
        // id.
        sessionManager.dataRepository.publisher
                .publish(PendingRequestType.PUBLISH, (int) sendMessageRequest.requestId, this.brandId, messageDialogId, eventId);
    }

    /**
     * Must run after addAndSend, because the request reuses the eventId generated there.
     */
    public void sendIfDialogOpen() {
        DialogInfo dialog = sessionManager.dialogStore.getActiveDialog();
        if (dialog != null) {
            Logger2 logger = Logger2.logger;
            Logger2.logDebug("SendMessageCommand", AppUtils.newBuilderWith("sendMessageIfDialogIsOpen: ").append(dialog.state).toString());
            switch (dialog.state) {
                case PENDING:
                    // Passes the conversation key as the conversation id. While the dialog is
                    // pending, the request is added to the dialog's pending list rather than sent
                    // now.
                    SendMessageRequest sendMessageRequest = buildRequest(sessionManager, eventId, conversationKey, brandId, dialog.dialogId, dialog.sessionId);
                    dialog.pendingQueue.list.add(sendMessageRequest);
                    break;
                case OPEN:
                    SendMessageRequest sendMessageRequest1 = buildRequest(sessionManager, eventId, conversationKey, brandId, dialog.dialogId, dialog.sessionId);
                    publishMessage(dialog.dialogId, sendMessageRequest1);
                    break;
                default:
                    // Any other state only logs a warning, and the message is not sent from here.
                    Logger2.logWarning("SendMessageCommand", AppUtils.newBuilderWith("sendMessageIfDialogIsOpen: unhandled dialog state:").append(dialog.state).toString());
                    break;
            }
        } else {
            Logger2 logger = Logger2.logger;
            // Without an active dialog nothing is sent; only a warning is logged.
            AppUtils.logCheckedWarning("SendMessageCommand", "tag", "sendMessageIfDialogIsOpen: Failed to find an active dialog!",
                    "message", "SendMessageCommand", "sendMessageIfDialogIsOpen: Failed to find an active dialog!", null);
        }
    }

    public final void sendOnNewConversation() {
        // The new-conversation request is published before the message is stored, and the message
        // is stored under the TEMP_DIALOG id.
        publishRequest(createTempConversation());

        addAndSend("TEMP_DIALOG", consumer);

        Logger2 logger = Logger2.logger;
        Logger2.logDebug("SendMessageCommand", AppUtils.newBuilderWith("sendOnNewConversation: ").append(Logger2.describe(this.consumer)).toString());
    }
}
