/*
 * Base for commands that send a file message. addAndSend stores a QUEUED row under a fresh random
 * event id, lets FileAddedCallback continue, and may add a masked system row. execute reads the
 * current dialog and, by its state, fails the message, marks it pending, or marks it pending and
 * asks the server to create the queued conversation; in that last case it keeps the conversation
 * and dialog states in step, in memory and in storage. It then always calls sendIfDialogOpen.
 * buildRequest wraps the file fields into the request, and publishMessage routes it either through
 * the download task or the inherited path.
 */
package app.messaging.command;

import kotlin.jvm.internal.Intrinsics;

import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import messaging.model.SequencedRequest;
import app.core.log.Logger2;
import app.media.Consumer;
import app.media.IdGenerator;
import app.media.ProtocolVersion;
import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.messaging.store.UpdateConversationStatusTask;
import app.messaging.store.UpdateDialogStatusTask;
import messaging.model.publish.FilePublishMessage;
import app.socket.SocketManager;
import app.conversation.transfer.DownloadTask;
import app.conversation.transfer.SendFileDownloadTask;
import app.upload.task.ProgressReporter;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;
import conversation.request.NewConversationRequest;
import conversation.request.SendFileRequest;
import conversation.request.SendMessageRequest;
import db.task.DataTask;

public abstract class SendFileCommand extends SendMessageCommand {

    public final String contentType;
    /**
     * This stays -1 until it is assigned elsewhere. The status updates in execute and markPending
     * use whatever value it holds at that moment.
     */
    public long messageId = -1;
    /**
     * A data URL of the form "data:<type>;base64,<payload>", set by setFileData.
     */
    public String dataUrl;
    public String destinationId;
    public String fileKey;
    public String fileName;
    public String fileUrl;
    public String senderId;
    /**
     * When true, publishMessage sends through downloadTask instead of the inherited publish path.
     */
    public boolean useDirectSend;
    public ProgressReporter upload;
    public DownloadTask downloadTask;
    public final String fileId;

    public abstract MessageType getMessageType(Consumer consumer);

    /**
     * Stores the name and key as given and builds the data URL from the content type. For example,
     * "image/png" with payload P gives "data:image/png;base64,P".
     */
    public void setFileData(String fileName, String fileKey, String dataUrl) {
        this.fileName = fileName;
        this.fileKey = fileKey;
        this.dataUrl = AppUtils.appendThreeStringsToBuilder(AppUtils.newBuilderWith("data:"), this.contentType, ";base64,", dataUrl);
    }

    /**
     * The sixth argument fills both destinationId and the initial fileKey, and the file URL is
     * read from consumer.data.
     */
    public SendFileCommand(ConversationController sessionManager, String brandId, String conversationKey, String contentType, String senderId, String destinationId, String fileId, Consumer consumer) {
        super(sessionManager, brandId, conversationKey, consumer);
        this.contentType = contentType;
        this.senderId = senderId;
        this.destinationId = destinationId;
        // the file's local path, which the file row takes as its local url (FileAddedCallback)
        this.fileKey = destinationId;
        this.consumer = consumer;
        this.fileUrl = consumer.data;
        this.fileId = fileId;
    }

    @Override
    public SendMessageRequest buildRequest(ConversationController sessionManager, String brandId, String appUserId, String dialogId, String publishRequestResult, String conversationId) {
        SendFileRequest request = new SendFileRequest(sessionManager, brandId, appUserId, dialogId, publishRequestResult, conversationId);
        request.attachment = new FilePublishMessage(this.fileUrl, this.fileName, this.fileKey, this.dataUrl);
        return request;
    }

    @Override
    public void addAndSend(final String filePath, Consumer appUser) {
        this.eventId = IdGenerator.newRandomId();
        Logger2 logger2 = Logger2.logger;
        Logger2.debug("SendFileCommand", AppUtils.newBuilderWith("addMessageToDBAndSend, createNewChatMessage, ContentType: ").append(this.contentType).toString());
        ChatMessage message = createChatMessage(filePath, appUser);
        message.contentType = this.contentType;
        DataTask<Long> messageTask = this.sessionManager.dataRepository.insertMessage(message, true);
        messageTask.callback = new FileAddedCallback(this);
        messageTask.execute();
        // When the consumer masks system messages, a SYSTEM_MASKED row is stored as well. It is
        // stamped one millisecond after the file message so that it orders right after it, and it
        // is inserted without a callback.
        if (this.consumer.maskSystemMessages) {
            ChatMessage systemMessage = new ChatMessage(message.originatorId, appUser.name,
                    message.timestamp + 1, message.eventId, IdGenerator.newRandomId(),
                    MessageType.SYSTEM_MASKED, MessageStatus.RECEIVED,
                    -3, "text/plain",
                    ProtocolVersion.NONE);
            this.sessionManager.dataRepository.insertMessage(systemMessage, true).execute();
        }
    }

    @Override
    public ChatMessage createChatMessage(String requestResult, Consumer consumer) {
        String brand = this.sessionManager.resolveBrandId(this.conversationKey);
        ChatMessage message = new ChatMessage(brand,
                consumer.id, System.currentTimeMillis(),
                requestResult,
                this.eventId,
                getMessageType(consumer),
                MessageStatus.QUEUED,
                ProtocolVersion.NONE);
        return message;
    }

    @Override
    public void execute() {
        Logger2 logger = Logger2.logger;
        AppUtils.logWithThrowableJ("SendFileCommand", "tag","Sending file message. creating new conversation if there is no open one.", "message","SendFileCommand","Sending file message. creating new conversation if there is no open one.",null);
        // The conversation id is resolved before the dialog is read, so it is current for
        // whichever branch runs.
        this.resolvedConversationId = this.sessionManager.idResolver.resolve(this.conversationKey);
        DialogInfo dialog = this.sessionManager.dialogStore.getCurrentDialog();
        this.resolvedConversationId = this.sessionManager.idResolver.resolve(this.conversationKey);
        // With no current dialog, the message is stored under the placeholder dialog "TEMP_DIALOG"
        // and a temporary conversation request is published.
        if (dialog == null) {
            AppUtils.logWithThrowableG("SendFileCommand", "tag","SHOULD NEVER HAPPEN!!", "message","SendFileCommand","SHOULD NEVER HAPPEN!!",null);
            addAndSend("TEMP_DIALOG", this.consumer);
            publishRequest(createTempConversation());
        } else {
            Logger2.info("SendFileCommand", AppUtils.newBuilderWith("checking current dialog, state - ").append(dialog.state).toString());
            // The cases follow the state's ordinal: 0 fails the message, 2 and 3 mark it pending,
            // and 4 marks it pending and requests the conversation. Any other ordinal, such as 1,
            // changes nothing here. A dialog at ordinal 4, for example, ends with a
            // NewConversationRequest built from its conversation id, dialog id and creation time.
            switch (dialog.state.ordinal()) {
                case 0:
                    Intrinsics.checkNotNullParameter("SendFileCommand", "tag");
                    Intrinsics.checkNotNullParameter("Dialog is closed. Fail the file message", "message");
                    Logger2.error("SendFileCommand", "Dialog is closed. Fail the file message", null);
                    Intrinsics.checkNotNullParameter("SendFileCommand", "tag");
                    Intrinsics.checkNotNullParameter("Changing message state to Error.", "message");
                    Logger2.error("SendFileCommand", "Changing message state to Error.", null);
                    this.sessionManager.dataRepository.updateMessageStatusById(this.messageId, MessageStatus.ERROR);
                    break;
                case 2:
                case 3:
                    Intrinsics.checkNotNullParameter("SendFileCommand", "tag");
                    Intrinsics.checkNotNullParameter("Dialog is open/pending. Sending message", "message");
                    Logger2.error("SendFileCommand", "Dialog is open/pending. Sending message", null);
                    markPending();
                    break;
                case 4:
                    Intrinsics.checkNotNullParameter("SendFileCommand", "tag");
                    Intrinsics.checkNotNullParameter("Dialog is queued and waiting to be created...", "message");
                    Logger2.error("SendFileCommand", "Dialog is queued and waiting to be created...", null);
                    markPending();
                    String conversationId = dialog.conversationId;
                    String dialogId = dialog.dialogId;
                    long creationTime = dialog.creationTime;
                    Logger2.info("SendFileCommand", "Sending request to create new conversation. conversation id = " + conversationId);
                    NewConversationRequest request = createConversationRequest(conversationId, dialogId, creationTime);
                    // Mark the conversation as pending in memory, then persist it
                    ConversationStore conversationStore = this.sessionManager.dialogsController;
                    ConversationStatus conversationStatus = ConversationStatus.PENDING;
                    // This lookup uses conversationKey, while the stored update below uses the
                    // dialog's conversation id. A missing in-memory conversation skips only the
                    // in-memory update.
                    Conversation conversation = conversationStore.getConversation(this.conversationKey);
                    if (conversation != null) {
                        Logger2.debug("AmsConversations", "update conversation state, new state = " + conversationStatus);
                        conversation.state = conversationStatus;
                    }
                    ViewUtils.runInBackground(new UpdateConversationStatusTask(conversationStore, conversationId, conversationStatus));
                    // Same for the current dialog
                    DialogStore dialogStore = this.sessionManager.dialogStore;
                    ConversationState dialogState = ConversationState.PENDING;
                    DialogInfo currentDialog = dialogStore.getCurrentDialog();
                    if (currentDialog != null) {
                        Logger2.debug("AmsDialogs", "update dialog state, new state = " + dialogState);
                        currentDialog.setState(dialogState);
                    }
                    ViewUtils.runInBackground(new UpdateDialogStatusTask(dialogStore, dialogId, dialogState));
                    // The request is sent after the in-memory states are set, so they already read
                    // pending when it leaves. The background writes may still be running.
                    SocketManager.getInstance().sendRequest(request);
                    break;
            }
        }
        // This runs after every branch, including the failed and placeholder ones.
        sendIfDialogOpen();
    }

    @Override
    public void publishMessage(String requestId, SendMessageRequest request) {
        if (this.useDirectSend) {
            new SendFileDownloadTask(this.downloadTask, request).execute();
        } else {
            super.publishMessage(requestId, request);
        }
    }

    /**
     * Marks the row identified by messageId as PENDING. The open, pending and queued dialog
     * branches of execute use it.
     */
    public final void markPending() {
        Logger2 logger = Logger2.logger;
        AppUtils.logWithThrowableJ("SendFileCommand", "tag","Changing message state to pending.. waiting to be send...", "message","SendFileCommand","Changing message state to pending.. waiting to be send...",null);
        this.sessionManager.dataRepository.updateMessageStatusById(this.messageId, MessageStatus.PENDING);
    }

    /**
     * Returns the dialog id to tag the message with, and also refreshes resolvedConversationId.
     * With no current dialog, it creates a temporary conversation and dialog, both QUEUED, and
     * returns "TEMP_DIALOG". A dialog with a non-zero ordinal returns its own id. A dialog at
     * ordinal 0 publishes a temporary conversation request and also returns "TEMP_DIALOG".
     */
    public final String resolveCurrentDialogId() {
        String dialogId = "TEMP_DIALOG";
        DialogInfo dialogInfo = this.sessionManager.dialogStore.getCurrentDialog();
        this.resolvedConversationId = this.sessionManager.idResolver.resolve(this.conversationKey);
        if (dialogInfo == null) {
            Logger2 logger = Logger2.logger;
            Intrinsics.checkNotNullParameter("SendFileCommand", "tag");
            Intrinsics.checkNotNullParameter("updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.", "message");
            Logger2.error("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.", null);
            // Drawn once and given to both records, so the temporary conversation and dialog carry
            // the same creation time.
            long creationTime = SequencedRequest.nextUniqueId();
            this.sessionManager.dialogsController.createTempConversation(this.conversationKey, this.brandId, ConversationStatus.QUEUED, creationTime);
            this.sessionManager.dialogStore.createTempDialog(this.conversationKey, this.brandId, ConversationState.QUEUED, creationTime);
            return dialogId;
        } else if (dialogInfo.state.ordinal() != 0) {
            String currentDialogId = dialogInfo.dialogId;
            Logger2 logger2 = Logger2.logger;
            Logger2.info("SendFileCommand", "updateMessageWithCurrentDialog: getting current dialog ID: " + currentDialogId + ", state: " + dialogInfo.state);
            return currentDialogId;
        } else {
            Logger2 logger3 = Logger2.logger;
            Intrinsics.checkNotNullParameter("SendFileCommand", "tag");
            Intrinsics.checkNotNullParameter("updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.", "message");
            Logger2.error("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.", null);
            publishRequest(createTempConversation());
            return dialogId;
        }
    }

    /** Same as resolveCurrentDialogId. */
    public String getDialogId() {
        return resolveCurrentDialogId();
    }

    /** Stores the file message in the given dialog and sends it (same as addAndSend). */
    public void addMessageToDb(String dialogId, Consumer consumer) {
        addAndSend(dialogId, consumer);
    }
}
