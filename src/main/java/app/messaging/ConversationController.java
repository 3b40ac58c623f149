/*
 * Acts as the central entry point for chat actions: it holds the account, connection, store and
 * uploader objects that other classes read through its public fields, and routes consumer requests
 * to them. Sends and resends are first checked against socket and dialog state, then go out either
 * as commands or as background DataTasks whose callbacks finish the work. File uploads and resends
 * go to BackgroundActionsService when useBackgroundService is set, and otherwise to the in-process
 * FileSharingManager. initBrand registers a brand's account entry and connection, which
 * getBrandAuthHandler, isBrandConnected and moveToBackground later look up by brand id. initialize
 * starts infrastructure setup by dispatching an InfraEvent that carries an InitTask.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.messaging.background.BackgroundActionsService;
import com.evdedex.messaging.model.AgentData;

import app.util.misc.AppUtils;
import app.conversation.data.JsonArrayHolder;
import app.conversation.state.ConversationEvent;
import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import app.conversation.state.DialogType;
import app.core.BoolResources;
import app.core.Infra;
import auth.AuthState;
import db.task.DataTask;
import app.core.log.LogCategory;
import app.core.log.Logger;
import app.infra.machine.event.InfraEvent;
import app.media.AudioRecorderPlayer;
import app.sdk.infra.media.AuthHandler;
import app.sdk.infra.media.ChatMessage;
import app.media.ProtocolVersion;
import app.message.state.ChatState;
import app.socket.SocketManager;
import messaging.prefs.PreferenceStore;
import messaging.resources.FlagIds;
import messaging.resources.StringIds;
import app.messaging.ui.setup.UiConfig;
import app.core.statemachine.Delegate;
import app.core.statemachine.StateMachine;
import app.core.statemachine.Transport;
import app.messaging.command.DeliveryStatusUpdateCommand;
import app.messaging.command.SendFormCommand;
import app.messaging.command.SendMessageCommand;
import app.messaging.command.SendTextCommand;
import app.sdk.messaging.commands.fetch.RequestQueue;
import app.conversation.readack.ReadAckCommand;
import app.connection.AccountsManager;
import app.sdk.messaging.connection.ConnectionsManager;
import app.sdk.messaging.controller.EventDispatcher;
import app.sdk.messaging.controller.SessionStore;
import app.connection.state.ConnectionState;
import app.connection.state.ConnectionStateMachine;
import app.connection.events.BackgroundEvent;
import app.filesharing.FileSharingManager;
import app.upload.task.FileType;
import app.upload.task.BaseUploadTask;
import conversation.request.ChatStateChangeRequest;
import app.messaging.store.ChatUser;
import app.sdk.messaging.store.ClearAllConversationData;
import app.messaging.store.ClearClosedConversationMessages;
import app.sdk.messaging.store.ClearConversationHistory;
import app.messaging.store.ConnectionCore;
import app.messaging.store.ConnectionEntry;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogInfo;
import app.messaging.store.DialogStore;
import app.messaging.store.EventQuery;
import app.messaging.store.FileStore;
import app.messaging.store.Form;
import app.messaging.store.MessageRepository;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.messaging.store.OffHoursState;
import app.messaging.store.TargetStateDeleter;
import app.sdk.messaging.store.UpdateMessageStatus;
import app.messaging.store.UserStore;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationController {

    /**
     * Context handed to the AuthHandler that getBrandAuthHandler creates.
     */
    public Context appContext;
    public boolean isInitialized;

    public int version;

    /**
     * Maps brand ids to ConnectionEntry objects and resolves account ids and socket URLs for a
     * brand.
     */
    public AccountsManager accountsController;
    /**
     * Maps brand ids to ConnectionCore objects and answers whether a brand's socket is open.
     */
    public ConnectionsManager connectionsController;

    /**
     * Conversation store used for open and closed checks, lookups and removal by target id.
     */
    public ConversationStore dialogsController;
    /**
     * Used only by resolveBrandId here.
     */
    public UserStore idResolver;
    public FileStore statusStore;
    /**
     * Message repository; its converter also keeps the forms that are looked up by invitation id.
     */
    public MessageRepository dataRepository;
    /**
     * Dialogs keyed by dialog id, plus the active dialog that chat-state requests go to.
     */
    public DialogStore dialogStore;
    /** The same stores under the names other chat classes read them by (set with the above). */
    public ConversationStore conversationStore;
    public DialogStore dialogController;
    public FileStore fileStore;
    /** Whether the brand is in its off hours (TtrManager sets it). */
    public OffHoursState offHoursState;
    public EventDispatcher eventDispatcher;
    public RequestQueue requestQueue;
    public SessionStore sessionStore;
    public ConversationViewParams viewParams;
    public AuthHandler authHandler;
    /**
     * In-process uploader; its uploadTasks list is read by getInProgressUploadRowIds.
     */
    public FileSharingManager mediaUploader;
    public int retryCount;
    public int uploadCount;
    public boolean isPaused;
    /**
     * Holds the preview player that moveToBackground stops.
     */
    public AudioRecorderPlayer sessionState;
    /**
     * Wraps the listener that the posted agent, CSAT and conversation runnables call.
     */
    public ConnectionListener lifecycleEvents;
    /**
     * Chooses between the service path and the in-process path in the upload and resend methods.
     */
    public boolean useBackgroundService;
    public PendingIntent pendingIntent = null;

    /**
     * Only lifecycleEvents is created here; every other reference field stays null until something
     * assigns it.
     */
    public ConversationController() {
        lifecycleEvents = new ConnectionListener();
    }

    /**
     * A failure result from validateConversationState is returned unchanged; otherwise null is
     * returned whether or not a request was actually sent.
     */
    public DialogSendResult sendDialogEvent(String targetId, String brandId, ChatState chatState) {
        DialogSendResult validateConversationState = validateConversationState(targetId, brandId);
        if (validateConversationState != null) {
            return validateConversationState;
        }
        DialogStore dialogStore = this.dialogStore;
        String accountId = this.accountsController.getAccountId(brandId);
        DialogInfo activeDialog = dialogStore.getActiveDialog();
        // The request is sent for the store's active dialog, not for targetId; a null active
        // dialog or one that is not OPEN sends nothing and gives no error.
        if (activeDialog != null && activeDialog.state == ConversationState.OPEN) {
            SocketManager.getInstance().sendRequest(new ChatStateChangeRequest(accountId, activeDialog.senderId, activeDialog.dialogId, chatState));
        }
        return null;
    }

    /**
     * Clears stored data for the brand in the background. This returns before the deletion finishes, and
     * ClearAllCallback receives the outcome.
     */
    public void clearAllConversationData(final String brandId) {
        AppUtils.logChecked("Messaging", "tag", "clearAllConversationData", "message", "Messaging", "clearAllConversationData", null);
        // The callback is assigned before execute() so that it is in place when the task reports.
        DataTask dataTask = new DataTask(new ClearAllConversationData(this.dataRepository, brandId));
        dataTask.callback = new ClearAllCallback(this, brandId);
        dataTask.execute();
    }

    /**
     * Refuses with false while the conversation for targetId is open. Otherwise it queues three
     * background deletions and returns true once they are queued, not when they finish.
     */
    public boolean clearHistory(String targetId) {
        if (this.dialogsController.isOpen(targetId)) {
            AppUtils.logCheckedWarning("Messaging", "tag", "clearHistory: There is an open conversation. Cannot clear history", "message", "Messaging", "clearHistory: There is an open conversation. Cannot clear history", null);
            return false;
        }
        MessageRepository messageRepository = this.dataRepository;
        DataTask dataTask = new DataTask(new ClearClosedConversationMessages(messageRepository, targetId));
        dataTask.callback = ClearMessagesCallback.INSTANCE;
        dataTask.execute();
        // The in-memory dialog entry is removed right away, while TargetStateDeleter clears the
        // stored dialogs in the background.
        this.dialogStore.removeDialog(targetId);
        ConversationStore conversationStore = this.dialogsController;
        DataTask clearDialogsTask = new DataTask(new TargetStateDeleter(this.dialogStore, targetId));
        clearDialogsTask.callback = ClearDialogsCallback.INSTANCE;
        clearDialogsTask.execute();
        // Conversations are likewise dropped from memory at once, and ClearConversationHistory
        // removes the persisted ones; all three tasks report to shared singleton callbacks.
        conversationStore.removeConversations(targetId);
        DataTask clearHistoryTask = new DataTask(new ClearConversationHistory(conversationStore, targetId));
        clearHistoryTask.callback = ClearHistoryCallback.INSTANCE;
        clearHistoryTask.execute();
        return true;
    }

    /**
     * Either hands the upload to BackgroundActionsService as action type 2 or runs it in process.
     */
    public void uploadFileWithRowIds(FileType fileType, String brandId, String targetId, String fileUri, long messageRowId, long fileRowId, String conversationId) {
        Context context = Infra.instance.context;
        if (this.useBackgroundService) {
            Logger.verbose("Messaging", "startUploadPhoto: uploading photo using a service", null);
            Intent intent = new Intent(context, BackgroundActionsService.class);
            // The service reads these extras by key, and action type 2 selects an upload with
            // known row ids. The file type travels as its enum ordinal, so the order of FileType
            // constants must match on both sides.
            intent.putExtra("extra_action_type", 2);
            intent.putExtra("extra_file_type", fileType.ordinal());
            intent.putExtra("service_extra_brand_id", brandId);
            intent.putExtra("service_extra_target_id", targetId);
            intent.putExtra("service_extra_file_uri", fileUri);
            intent.putExtra("service_extra_file_row_id", fileRowId);
            intent.putExtra("service_extra_message_row_id", messageRowId);
            intent.putExtra("extra_conversation_id", conversationId);
            context.startService(intent);
            return;
        }
        // Without the service, the same values go straight to mediaUploader, along with a
        // DownloadLogger bound to this controller.
        this.mediaUploader.downloadFile(fileType, brandId, targetId, fileUri, messageRowId, fileRowId, conversationId, new DownloadLogger(this));
    }

    /**
     * Checks the brand's socket first, then the open conversation targetId. When both fail,
     * NO_NETWORK is reported. Null means sending may proceed.
     */
    public final DialogSendResult validateConversationState(String targetId, String brandId) {
        if (!this.connectionsController.isSocketOpen(brandId)) {
            AppUtils.logChecked("Messaging", "tag", "Socket is not open", "message", "Messaging", "Socket is not open", null);
            return DialogSendResult.NO_NETWORK;
        }
        if (!this.dialogsController.isOpen(targetId)) {
            AppUtils.logChecked("Messaging", "tag", "There's no active dialog", "message", "Messaging", "There's no active dialog", null);
            return DialogSendResult.NOT_ACTIVE;
        }
        return null;
    }

    /**
     * A null dialog or one that is not active gives NOT_ACTIVE; an active POST_SURVEY dialog gives
     * POST_SURVEY_IN_PROGRESS; any other active dialog gives null, which means sending may
     * proceed.
     */
    public final DialogSendResult validateDialogState(DialogInfo dialogInfo) {
        return dialogInfo != null && dialogInfo.isActive()
                ? dialogInfo.dialogType == DialogType.POST_SURVEY ? DialogSendResult.POST_SURVEY_IN_PROGRESS : null
                : DialogSendResult.NOT_ACTIVE;
    }

    /* Comma-separated row ids of the uploads still in progress. */
    public String getInProgressUploadRowIds() {
        AppUtils.logChecked("Messaging", "tag", "getInProgressUploadMessageRowIdsString: direct call (no service)", "message", "Messaging", "getInProgressUploadMessageRowIdsString: direct call (no service)", null);
        FileSharingManager fileSharingManager = this.mediaUploader;
        StringBuilder sb = new StringBuilder();
        for (BaseUploadTask uploadTask : fileSharingManager.uploadTasks) {
            // Each entry is the task's fileRecord.messageId.
            sb.append(uploadTask.fileRecord.messageId);
            sb.append(",");
        }
        // The trailing comma is dropped: tasks with ids 5 and 9 give "5,9", and no tasks give an
        // empty string.
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    /**
     * Builds the message with the brand's auth handler, using the same true flag that
     * sendTextMessage passes.
     */
    public ChatMessage getMessageContent(String brandId, String text) {
        return getBrandAuthHandler(brandId).buildMessage(text, true);
    }

    /**
     * The first handler created is cached and returned for every later brand id, so its auth flag
     * reflects the account seen on that first call. Returns null only when nothing is cached yet
     * and brandId has no account.
     */
    public AuthHandler getBrandAuthHandler(String brandId) {
        if (this.authHandler == null) {
            if (this.accountsController.accounts.get(brandId) == null) {
                return null;
            }
            this.authHandler = new AuthHandler(this.appContext, this.accountsController.accounts.get(brandId).authParams.authState == AuthState.AUTH);
        }
        return this.authHandler;
    }

    public String resolveBrandId(String brandId) {
        return this.idResolver.resolve(brandId);
    }

    /**
     * Registers or refreshes a brand in this order: it makes sure an account entry exists, stores
     * authParams and any pinning keys, applies view params when they are given, then makes sure a
     * connection exists or renews the transport of an existing one.
     */
    public final void initBrand(String brandId, LPAuthenticationParams authParams, ConversationViewParams conversationViewParams) {
        AppUtils.logPrefixedString("Init brand ", brandId, "Messaging");
        AccountsManager accountsManager = this.accountsController;
        if (accountsManager.accounts.get(brandId) == null) {
            Logger.info("AccountsController", "Adding new account: " + brandId);
            // Only a missing account is created, so repeat calls keep the existing ConnectionEntry
            // and its state.
            accountsManager.accounts.put(brandId, new ConnectionEntry(brandId));
        }
        ConnectionEntry connectionEntry = this.accountsController.accounts.get(brandId);
        if (connectionEntry != null) {
            // authParams is replaced on every call, including with null.
            connectionEntry.authParams = authParams;
            if (authParams != null) {
                List<String> list = authParams.certificatePinningKeys;
                // Keys are stored only for a non-empty list; a null or empty list leaves any set
                // saved earlier untouched.
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    ProtocolVersion protocolVersion = ProtocolVersion.VERSION_1;
                    // Each key is converted with VERSION_1 before it is stored; duplicate results
                    // collapse in the set, and input order is not kept.
                    HashSet<String> linkedHashSet = new HashSet<>(size);
                    for (String certificateKey : list) {
                        linkedHashSet.add(ViewUtils.getCertificateKey(protocolVersion, certificateKey));
                    }
                    PreferenceStore preferenceStore = connectionEntry.preferences;
                    String entry = connectionEntry.brandId;
                    // The set is saved under a key built from the fixed name and the brand id, and
                    // apply() makes the write asynchronous.
                    PreferenceStore.preferences.edit().putStringSet(preferenceStore.buildKey("certificate_public_keys_enc", entry), linkedHashSet).apply();
                }
            }
        }
        if (conversationViewParams != null) {
            // Null view params leave the previous ones in place.
            setViewParams(conversationViewParams);
        }
        ConnectionsManager connectionsManager = this.connectionsController;
        if (connectionsManager.connections.get(brandId) == null) {
            Logger.info("ConnectionsController", "Adding new AmsConnection: " + brandId);
            Map<String, ConnectionCore> map = connectionsManager.connections;
            // A new brand gets a fresh connection and the method returns here, so the transport
            // check below applies only to existing connections.
            map.put(brandId, new ConnectionCore(connectionsManager.conversationController, brandId));
            return;
        }
        ConnectionCore connectionCore = connectionsManager.connections.get(brandId);
        // An existing connection whose transport reports closed gets a new Transport on its state
        // machine; a transport that is not closed is left as it is.
        if (connectionCore.stateMachine.transport.isClosed()) {
            ConnectionStateMachine connectionStateMachine = connectionCore.stateMachine;
            connectionStateMachine.transport = new Transport(StateMachine.TAG, connectionStateMachine);
        }
    }

    /**
     * An unknown targetId counts as closed, the same as a conversation whose state is CLOSE.
     */
    public boolean isConversationClosed(String targetId) {
        Conversation conversation = this.dialogsController.getConversation(targetId);
        return conversation == null || conversation.state == ConversationStatus.CLOSE;
    }

    /**
     * A missing dialog counts as closed too; both cases are logged at debug level with the state,
     * or with null.
     */
    public boolean isDialogClosed(String dialogId) {
        DialogInfo dialogInfo = this.dialogStore.dialogs.get(dialogId);
        if (dialogInfo == null || dialogInfo.state == ConversationState.CLOSE) {
            StringBuilder sb = AppUtils.concatToBuilder("isDialogClosed - dialog (dialogId = ", dialogId, ") does not exists or closed. (dialog = ");
            sb.append(dialogInfo == null ? "null" : (Object) dialogInfo.state);
            sb.append(")");
            Logger.debug("Messaging", sb.toString());
            return true;
        }
        return false;
    }

    /**
     * True only when the brand has a connection whose current state reports isCreated(); the state
     * is read while holding the connection's monitor.
     */
    public boolean isBrandConnected(String brandId) {
        ConnectionCore connectionCore = this.connectionsController.connections.get(brandId);
        if (connectionCore != null) {
            synchronized (connectionCore) {
                if (((ConnectionState) connectionCore.stateMachine.currentState).isCreated()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void moveToBackground(String brandId, long timeoutMillis) {
        // Playback is reached through the ControllerHolder singleton rather than this instance, so
        // that holder's controller must already be set.
        ControllerHolder.getInstance().conversationController.sessionState.previewTracker.stopAllPlaying();
        try {
            // A failure while clearing is logged and does not stop the rest of the move to the
            // background.
            if (ReadAckCommand.acknowledgedConversations != null) {
                Logger.verbose("SendReadAcknowledgementCommand", "Removing all cached conversation ids", null);
                ReadAckCommand.acknowledgedConversations.clear();
            }
        } catch (Exception e) {
            Logger.error("Messaging", "moveToBackground: Failed to clear acknowledged conversations", e);
        }
        ConnectionsManager connectionsManager = this.connectionsController;
        // An unknown brand skips only the state-machine step; the playback stop and the cleared
        // acknowledgements above still happen.
        ConnectionCore connectionCore = connectionsManager.connections.get(brandId);
        if (connectionCore != null) {
            StringBuilder sb = AppUtils.startBuilder("moveToBackground for brand ");
            AppUtils.appendAndLogAlt(sb, connectionCore.brand, "AmsConnection", LogCategory.LOGIN);
            ConnectionStateMachine connectionStateMachine = connectionCore.stateMachine;
            // The timeout is stored on the state machine before the BackgroundEvent is dispatched,
            // so it is already set while that event is handled.
            connectionStateMachine.connectStartMillis = timeoutMillis;
            connectionStateMachine.dispatch(new BackgroundEvent());
        }
    }

    /**
     * Runs only when a context exists and the flag is on or the conversation is open. A null chatUser
     * posts null agent data. If there is no main handler, the task is dropped silently.
     */
    public void updateAgentProfile(ChatUser chatUser, boolean isConversationOpen) {
        Infra infra = Infra.instance;
        if (infra.context != null && (ViewUtils.isFlagEnabled(FlagIds.send_agent_profile_updates_when_conversation_closed) || isConversationOpen)) {
            AgentData agentData = null;
            if (chatUser != null) {
                // userId is copied into employeeId and userName into nickname; the other fields
                // keep their names.
                agentData = new AgentData();
                agentData.firstName = chatUser.firstName;
                agentData.lastName = chatUser.lastName;
                agentData.avatarUrl = chatUser.avatarUrl;
                agentData.employeeId = chatUser.userId;
                agentData.nickname = chatUser.userName;
            }
            ConnectionListener connectionListener = this.lifecycleEvents;
            AgentDetailsChangedTask agentDetailsChangedTask = new AgentDetailsChangedTask(connectionListener, agentData);
            Handler handler = infra.mainHandler;
            if (handler != null) {
                // The listener callback runs on mainHandler's thread, not on the caller's thread.
                handler.post(agentDetailsChangedTask);
            }
        }
    }

    /**
     * Resend counterpart of the upload paths, using action type 3. The in-process call takes
     * message before eventId.
     */
    public final void resendImageMessage(FileType fileType, String brandId, String targetId, String eventId, String message, long originalMessageTime, long fileRowId) {
        Context context = Infra.instance.context;
        if (!this.useBackgroundService) {
            AppUtils.logChecked("Messaging", "tag", "reSendImageMessage: re-uploading photo without a service", "message", "Messaging", "reSendImageMessage: re-uploading photo without a service", null);
            this.mediaUploader.loadFileAndDownload(fileType, brandId, targetId, message, eventId, originalMessageTime, fileRowId, new ResendImageCallback(this));
            return;
        }
        Logger.verbose("Messaging", "reSendImageMessage: re-uploading photo using a service", null);
        Intent intent = new Intent(context, BackgroundActionsService.class);
        // Uses the same extra keys as the upload paths, plus the message, event id and original
        // time; the file type again travels as its ordinal.
        intent.putExtra("extra_action_type", 3);
        intent.putExtra("extra_file_type", fileType.ordinal());
        intent.putExtra("service_extra_brand_id", brandId);
        intent.putExtra("service_extra_target_id", targetId);
        intent.putExtra("service_extra_message", message);
        intent.putExtra("service_extra_event_id", eventId);
        intent.putExtra("extra_original_message_time", originalMessageTime);
        intent.putExtra("service_extra_file_row_id", fileRowId);
        context.startService(intent);
    }

    /**
     * Returns a string resource id that explains a refusal, or -1 once the message lookup is
     * queued and ResendMessageCallback is left to finish the resend.
     */
    public int resendMessage(String eventId, String dialogId, long timestamp, MessageType type) {
        DataTask dataTask;
        // A closed or missing dialog refuses the resend, unless its id is the literal TEMP_DIALOG.
        if (isDialogClosed(dialogId) && !"TEMP_DIALOG".equals(dialogId)) {
            AppUtils.logCheckedError("Messaging", "tag", "Resend message- conversation does not exists or closed.", "message", "Messaging", "Resend message- conversation does not exists or closed.", null);
            return StringIds.lp_resend_failed_conversation_closed;
        } else if (type == MessageType.CONSUMER_MASKED || type == MessageType.CONSUMER_IMAGE_MASKED || type == MessageType.CONSUMER_URL_MASKED) {
            AppUtils.logCheckedError("Messaging", "tag", "Resend message- message is masked, resend is not available.", "message", "Messaging", "Resend message- message is masked, resend is not available.", null);
            return StringIds.lp_resend_failed_masked_message;
        } else {
            MessageRepository messageRepository = this.dataRepository;
            // A null or empty eventId creates no task and is reported with the conversation-closed
            // string id, the same as a closed dialog.
            if (TextUtils.isEmpty(eventId)) {
                AppUtils.logCheckedWarning("AmsMessages", "tag", "getMessageByEventId - eventId is empty", "message", "AmsMessages", "getMessageByEventId - eventId is empty", null);
                dataTask = null;
            } else {
                dataTask = new DataTask(new EventQuery(messageRepository, eventId));
            }
            if (dataTask == null) {
                return StringIds.lp_resend_failed_conversation_closed;
            }
            dataTask.callback = new ResendMessageCallback(this, dialogId, type, eventId, timestamp);
            dataTask.execute();
            return -1;
        }
    }

    /**
     * The file counterpart of resendMessage: a closed dialog gives its string resource id (dialog
     * TEMP_DIALOG is exempt); otherwise the message is looked up by its event id, ResendFileCallback
     * uploads its file again, and -1 is returned once that is queued. fileKey is the file's server
     * path.
     */
    public int resendFile(String eventId, String dialogId, String fileKey, MessageType type) {
        if (isDialogClosed(dialogId) && !"TEMP_DIALOG".equals(dialogId)) {
            Logger.error("Messaging", "Resend file- conversation does not exists or closed.", null);
            return StringIds.lp_resend_failed_conversation_closed;
        }
        // No empty-eventId or masked-type check is made here; the query runs with the given
        // eventId as it is.
        DataTask dataTask = new DataTask(new EventQuery(this.dataRepository, eventId));
        dataTask.callback = new ResendFileCallback(this, dialogId, type, eventId, fileKey);
        dataTask.execute();
        return -1;
    }

    /**
     * Builds a DeliveryStatusUpdateCommand for the dialog, conversation and sequence, with the
     * conversation event, and executes it at once.
     */
    public void sendSurveyResponse(String brandId, String dialogId, String conversationId, int sequence, ConversationEvent conversationEvent, JsonArrayHolder jsonArrayHolder) {
        // The account id is resolved from brandId, and the command reports through
        // jsonArrayHolder.
        DeliveryStatusUpdateCommand deliveryStatusUpdateCommand = new DeliveryStatusUpdateCommand(this.accountsController.getAccountId(brandId), brandId, dialogId, conversationId, sequence, conversationEvent);
        // The metadata is attached before execute() so that the command carries it.
        deliveryStatusUpdateCommand.metadata = jsonArrayHolder;
        deliveryStatusUpdateCommand.execute();
    }

    /**
     * Service path uses action type 1. The camera flag is forwarded on both paths.
     */
    public void uploadPhoto(FileType fileType, String brandId, String targetId, String fileUri, String caption, boolean imageFromCamera) {
        Context context = Infra.instance.context;
        if (this.useBackgroundService) {
            Logger.verbose("Messaging", "startUploadPhoto: uploading photo using a service", null);
            Intent intent = new Intent(context, BackgroundActionsService.class);
            intent.putExtra("extra_action_type", 1);
            intent.putExtra("extra_file_type", fileType.ordinal());
            intent.putExtra("service_extra_brand_id", brandId);
            intent.putExtra("service_extra_target_id", targetId);
            intent.putExtra("service_extra_file_uri", fileUri);
            // Caption and camera flag go as extras; unlike action type 2, no row ids exist yet.
            intent.putExtra("service_extra_file_caption", caption);
            intent.putExtra("service_extra_image_from_camera", imageFromCamera);
            context.startService(intent);
            return;
        }
        AppUtils.logChecked("Messaging", "tag", "startUploadPhoto: uploading photo without a service", "message", "Messaging", "startUploadPhoto: uploading photo without a service", null);
        // The in-process path reports back through an UploadPhotoCallback bound to this
        // controller.
        this.mediaUploader.uploadFile(fileType, brandId, targetId, fileUri, caption, imageFromCamera, new UploadPhotoCallback(this));
    }

    /**
     * Rebuilds the invitation's submission JSON and sends it again. A missing form is logged and
     * skipped.
     */
    public final void resendForm(String invitationId, String text) {
        Form form = this.dataRepository.converter.getForm(invitationId);
        if (form == null) {
            Logger.warning("Messaging", "Failed to re-send form ID " + invitationId + " : form not found in FormsManager.");
            return;
        }
        try {
            JSONObject formJson = new JSONObject();
            formJson.put("submissionId", form.submissionId);
            formJson.put("invitationId", form.invitationId);
            // The form is marked submitted in the converter before the message is built and sent.
            this.dataRepository.converter.submitForm(form.invitationId, form.submissionId);
            // The brand comes from the form's dialog, so that dialog must still be in dialogStore;
            // the false flag differs from text sends, which pass true.
            ChatMessage buildMessage = getBrandAuthHandler(this.dialogStore.getDialog(form.dialogId).brandId).buildMessage(formJson.toString(), false);
            buildMessage.text = formJson.toString();
            Logger.trace("MaskedMessage", "dbMessage------> " + Logger.mask(buildMessage.metadata));
            // formTitle is added only after text was copied from the JSON, so text carries just
            // submissionId and invitationId, while metadata carries those two ids plus the title.
            formJson.put("formTitle", form.formTitle);
            buildMessage.metadata = formJson.toString();
            // A non-empty text is sent together with the form; otherwise the form is sent
            // alone.
            if (!TextUtils.isEmpty(text)) {
                new SendTextCommand(form, text, buildMessage, this).execute();
            } else {
                new SendFormCommand(form, buildMessage, this).execute();
            }
            // The SUBMITTED state is requested as soon as execute() returns, whichever command was
            // used.
            updatePciMessageState(form.invitationId, form.dialogId, MessageStatus.SUBMITTED);
        } catch (JSONException e) {
            Logger.error("Messaging", "JSONException while constructing JSON Object.", e);
        }
    }

    /**
     * Builds the message with the auth handler for brandId. If the built text is empty, this is
     * logged and nothing is sent.
     */
    public void sendTextMessage(String targetId, String brandId, String text, JsonArrayHolder jsonArrayHolder) {
        ChatMessage buildMessage = getBrandAuthHandler(brandId).buildMessage(text, true);
        if (!TextUtils.isEmpty(buildMessage.text)) {
            new SendMessageCommand(this, targetId, brandId, buildMessage, jsonArrayHolder).execute();
            return;
        }
        AppUtils.logCheckedError("Messaging", "tag", "cannot send empty message", "message", "Messaging", "cannot send empty message", null);
    }

    /**
     * The params are replaced with no null check; initBrand calls this only with non-null params.
     */
    public void setViewParams(ConversationViewParams conversationViewParams) {
        Logger.debug("Messaging", "Setting conversation view params : " + conversationViewParams);
        this.viewParams = conversationViewParams;
    }

    /**
     * The consumer opens the form of an invitation: its one-time keys are asked for, and once they
     * come the form screen opens with them (PciFormUpdateCallback). An unknown invitation does nothing.
     */
    public void fillInForm(String invitationId) {
        app.messaging.store.Form form = this.dataRepository.converter.getForm(invitationId);
        if (form == null) {
            Logger.warning("Messaging", "Can't open form " + invitationId + " : form not found in FormsManager.");
            return;
        }
        // The socket URL is looked up by the form's siteId, and the callback keeps the invitation
        // id so that the right form opens.
        new app.messaging.command.GenUploadTokenCommand(this.accountsController.getSocketUrl(form.siteId), form.formId, form.dialogId, invitationId,
                new PciFormUpdateCallback(this, invitationId)).execute();
    }

    /**
     * Needs the invitation's form and an open dialog; otherwise it logs and returns. Only the form's own
     * event id gets the new status.
     */
    public void updatePciMessageState(String invitationId, String dialogId, MessageStatus messageStatus) {
        Form form = this.dataRepository.converter.getForm(invitationId);
        if (form == null) {
            AppUtils.logCheckedError("Messaging", "tag", "pci update message- form does not exists or closed.", "message", "Messaging", "pci update message- form does not exists or closed.", null);
            return;
        }
        DialogInfo dialogInfo = this.dialogStore.dialogs.get(dialogId);
        if (dialogInfo == null || dialogInfo.state == ConversationState.CLOSE) {
            AppUtils.logCheckedError("Messaging", "tag", "pci update message- dialog does not exists or closed.", "message", "Messaging", "pci update message- dialog does not exists or closed.", null);
            return;
        }
        // UpdateMessageStatus takes a list of event ids, so the form's single event id is wrapped
        // in a one-element list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(form.eventId);
        StringBuilder sb = AppUtils.startBuilder("pci update message- with eventID ");
        sb.append(form.eventId);
        sb.append(" to state: ");
        sb.append(messageStatus);
        Logger.info("Messaging", sb.toString());
        MessageRepository messageRepository = this.dataRepository;
        // The status write is handed to ViewUtils.postTask instead of running on this call's
        // stack.
        ViewUtils.postTask(new UpdateMessageStatus(messageRepository, arrayList, messageStatus));
    }

    /**
     * Saves the messaging context, builds an InitTask whose object creator is bound to this
     * controller and the delegate, and dispatches it as an InfraEvent; the setup itself runs when
     * that event is handled.
     */
    public void initialize(Context context, UiConfig uiConfig, Delegate delegate) {
        // The application context is stored instead of the passed one, so a short-lived context is
        // not kept alive.
        ViewUtils.messagingContext = context.getApplicationContext();
        Infra infra = Infra.instance;
        BoringObjectCreators boringObjectCreators = new BoringObjectCreators(this, delegate, context, uiConfig);
        Infra.InitTask initTask = infra.new InitTask(context, uiConfig, boringObjectCreators);
        // The interceptors flag is only read and logged here.
        boolean interceptorsEnabled = context.getResources().getBoolean(BoolResources.lp_interceptors_enabled);
        StringBuilder sb = new StringBuilder();
        sb.append("init: Interceptors enabled: ");
        sb.append(interceptorsEnabled);
        Logger.debug("Infra", sb.toString());
        infra.logger.dispatch(new InfraEvent(initTask));
    }
}
