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
import app.conversation.state.ConversationState;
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

/**
 * Only lifecycleEvents is set by the constructor. Every other reference field stays null until
 * assigned, so the methods below assume that setup has already run.
 */
public class ConversationController {

    public Context appContext;
    public boolean isInitialized;

    public int version;

    public AccountsManager accountsController;
    public ConnectionsManager connectionsController;

    public ConversationStore dialogsController;
    public UserStore idResolver;
    public FileStore statusStore;
    public MessageRepository dataRepository;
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
    public FileSharingManager mediaUploader;
    public int retryCount;
    public int uploadCount;
    public boolean isPaused;
    public AudioRecorderPlayer sessionState;
    public ConnectionListener lifecycleEvents;
    public boolean useBackgroundService;
    public PendingIntent pendingIntent = null;

    public ConversationController() {
        lifecycleEvents = new ConnectionListener();
    }

    /**
     * Sends a chat-state change for the active dialog. A non-null result means validation failed
     * and nothing was sent. Null means validation passed, but the request goes out only if the
     * active dialog is OPEN.
     */
    public DialogSendResult sendDialogEvent(String str, String str2, ChatState chatState) {
        DialogSendResult validateConversationState = validateConversationState(str, str2);
        if (validateConversationState != null) {
            return validateConversationState;
        }
        DialogStore dialogStore2 = this.dialogStore;
        // str2 is used as the brand here; the account id is looked up from it.
        String accountId = this.accountsController.getAccountId(str2);
        DialogInfo activeDialog = dialogStore2.getActiveDialog();
        if (activeDialog != null && activeDialog.state == ConversationState.OPEN) {
            SocketManager.getInstance().sendRequest(new ChatStateChangeRequest(accountId, activeDialog.senderId, activeDialog.dialogId, chatState));
        }
        return null;
    }

    /**
     * Clears stored data for str in the background. This returns before the deletion finishes, and
     * ClearAllCallback receives the outcome.
     */
    public void clearAllConversationData(final String str) {
        AppUtils.logChecked("Messaging", "tag", "clearAllConversationData", "message", "Messaging", "clearAllConversationData", null);
        DataTask dataTask = new DataTask(new ClearAllConversationData(this.dataRepository, str));
        dataTask.callback = new ClearAllCallback(this, str);
        dataTask.execute();
    }

    /**
     * Refuses with false while the conversation for str is open. Otherwise it queues three
     * background deletions and returns true once they are queued, not when they finish.
     */
    public boolean clearHistory(String str) {
        if (this.dialogsController.isOpen(str)) {
            AppUtils.logCheckedWarning("Messaging", "tag", "clearHistory: There is an open conversation. Cannot clear history", "message", "Messaging", "clearHistory: There is an open conversation. Cannot clear history", null);
            return false;
        }
        MessageRepository messageRepository = this.dataRepository;
        DataTask dataTask = new DataTask(new ClearClosedConversationMessages(messageRepository, str));
        dataTask.callback = ClearMessagesCallback.INSTANCE;
        dataTask.execute();
        // Each in-memory entry is dropped right after its delete task is queued, so readers of the
        // stores stop seeing it while stored rows may still exist.
        this.dialogStore.removeDialog(str);
        ConversationStore conversationStore = this.dialogsController;
        DataTask dataTask2 = new DataTask(new TargetStateDeleter(this.dialogStore, str));
        dataTask2.callback = ClearDialogsCallback.INSTANCE;
        dataTask2.execute();
        conversationStore.removeConversations(str);
        DataTask dataTask3 = new DataTask(new ClearConversationHistory(conversationStore, str));
        dataTask3.callback = ClearHistoryCallback.INSTANCE;
        dataTask3.execute();
        return true;
    }

    /**
     * Either hands the upload to BackgroundActionsService as action type 2 or runs it in process.
     * j is the message row id and j2 the file row id; keep the extras matched to them.
     */
    public void uploadFileWithRowIds(FileType fileType, String str, String str2, String str3, long j, long j2, String str4) {
        Context context = Infra.instance.context;
        if (this.useBackgroundService) {
            Logger.verbose("Messaging", "startUploadPhoto: uploading photo using a service", null);
            Intent intent = new Intent(context, BackgroundActionsService.class);
            intent.putExtra("extra_action_type", 2);
            intent.putExtra("extra_file_type", fileType.ordinal());
            intent.putExtra("service_extra_brand_id", str);
            intent.putExtra("service_extra_target_id", str2);
            intent.putExtra("service_extra_file_uri", str3);
            intent.putExtra("service_extra_file_row_id", j2);
            intent.putExtra("service_extra_message_row_id", j);
            intent.putExtra("extra_conversation_id", str4);
            context.startService(intent);
            return;
        }
        this.mediaUploader.downloadFile(fileType, str, str2, str3, j, j2, str4, new DownloadLogger(this));
    }

    /**
     * Checks the socket for brand str2 first, then the open conversation str. When both fail,
     * NO_NETWORK is reported. Null means sending may proceed.
     */
    public final DialogSendResult validateConversationState(String str, String str2) {
        if (!this.connectionsController.isSocketOpen(str2)) {
            AppUtils.logChecked("Messaging", "tag", "Socket is not open", "message", "Messaging", "Socket is not open", null);
            return DialogSendResult.NO_NETWORK;
        }
        if (!this.dialogsController.isOpen(str)) {
            AppUtils.logChecked("Messaging", "tag", "There's no active dialog", "message", "Messaging", "There's no active dialog", null);
            return DialogSendResult.NOT_ACTIVE;
        }
        return null;
    }

    /**
     * A null or inactive dialog gives NOT_ACTIVE. An active post-survey dialog gives
     * POST_SURVEY_IN_PROGRESS. Any other active dialog gives null.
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
            sb.append(uploadTask.fileRecord.messageId);
            sb.append(",");
        }
        // Drops the trailing comma: row ids 12 and 15 give "12,15", and no tasks give "".
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    public ChatMessage getMessageContent(String str, String str2) {
        return getBrandAuthHandler(str).buildMessage(str2, true);
    }

    /**
     * The first handler created is cached and returned for every later brand id, so its auth flag
     * reflects the account seen on that first call. Returns null only when nothing is cached yet
     * and str has no account.
     */
    public AuthHandler getBrandAuthHandler(String str) {
        if (this.authHandler == null) {
            if (this.accountsController.accounts.get(str) == null) {
                return null;
            }
            this.authHandler = new AuthHandler(this.appContext, this.accountsController.accounts.get(str).authParams.authState == AuthState.AUTH);
        }
        return this.authHandler;
    }

    public String resolveBrandId(String str) {
        return this.idResolver.resolve(str);
    }

    /**
     * Registers or refreshes a brand. Auth params are overwritten on every call, even with null.
     * View params are replaced only when non-null.
     */
    public final void initBrand(String str, LPAuthenticationParams lPAuthenticationParams, ConversationViewParams conversationViewParams) {
        AppUtils.logPrefixedString("Init brand ", str, "Messaging");
        AccountsManager accountsManager = this.accountsController;
        if (accountsManager.accounts.get(str) == null) {
            Logger.info("AccountsController", "Adding new account: " + str);
            accountsManager.accounts.put(str, new ConnectionEntry(str));
        }
        ConnectionEntry connectionEntry = this.accountsController.accounts.get(str);
        if (connectionEntry != null) {
            connectionEntry.authParams = lPAuthenticationParams;
            if (lPAuthenticationParams != null) {
                List<String> list = lPAuthenticationParams.certificatePinningKeys;
                // A null or empty key list leaves any previously stored key set untouched.
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    ProtocolVersion protocolVersion = ProtocolVersion.VERSION_1;
                    // A set, so duplicate keys collapse into one stored entry.
                    HashSet<String> linkedHashSet = new HashSet<>(size);
                    for (String certificateKey : list) {
                        linkedHashSet.add(ViewUtils.getCertificateKey(protocolVersion, certificateKey));
                    }
                    PreferenceStore preferenceStore = connectionEntry.preferences;
                    String entry = connectionEntry.brandId;
                    // Stored per brand under a key built from the brand id; apply() writes
                    // asynchronously.
                    PreferenceStore.preferences.edit().putStringSet(preferenceStore.buildKey("certificate_public_keys_enc", entry), linkedHashSet).apply();
                }
            }
        }
        if (conversationViewParams != null) {
            setViewParams(conversationViewParams);
        }
        ConnectionsManager connectionsManager = this.connectionsController;
        // A brand seen for the first time gets a new connection and nothing more.
        if (connectionsManager.connections.get(str) == null) {
            Logger.info("ConnectionsController", "Adding new AmsConnection: " + str);
            Map<String, ConnectionCore> map = connectionsManager.connections;
            map.put(str, new ConnectionCore(connectionsManager.conversationController, str));
            return;
        }
        ConnectionCore connectionCore = connectionsManager.connections.get(str);
        // An existing connection with a closed transport gets a new Transport bound to the same
        // state machine. Its current state is kept.
        if (connectionCore.stateMachine.transport.isClosed()) {
            ConnectionStateMachine connectionStateMachine = connectionCore.stateMachine;
            connectionStateMachine.transport = new Transport(StateMachine.TAG, connectionStateMachine);
        }
    }

    /**
     * A missing conversation counts as closed.
     */
    public boolean isConversationClosed(String str) {
        Conversation conversation = this.dialogsController.getConversation(str);
        return conversation == null || conversation.state == ConversationStatus.CLOSE;
    }

    public boolean isDialogClosed(String str) {
        DialogInfo dialogInfo = this.dialogStore.dialogs.get(str);
        // A missing dialog counts as closed. Both cases are logged with the state, or "null" when
        // the dialog is missing.
        if (dialogInfo == null || dialogInfo.state == ConversationState.CLOSE) {
            StringBuilder sb = AppUtils.concatToBuilder("isDialogClosed - dialog (dialogId = ", str, ") does not exists or closed. (dialog = ");
            String str2 = "null";
            sb.append(dialogInfo == null ? str2 : (Object) dialogInfo.state);
            sb.append(")");
            Logger.debug("Messaging", sb.toString());
            return true;
        }
        return false;
    }

    public boolean isBrandConnected(String str) {
        ConnectionCore connectionCore = this.connectionsController.connections.get(str);
        if (connectionCore != null) {
            // State is read while holding the connection's monitor, and only a created state
            // counts as connected. An unknown brand gives false.
            synchronized (connectionCore) {
                if (((ConnectionState) connectionCore.stateMachine.currentState).isCreated()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void moveToBackground(String str, long j) {
        // Goes through the singleton holder rather than this instance, so the holder's controller
        // must already be set.
        ControllerHolder.getInstance().conversationController.sessionState.previewTracker.stopAllPlaying();
        // A failure to clear the acknowledged-conversation cache is only logged and does not stop
        // the background transition below.
        try {
            if (ReadAckCommand.acknowledgedConversations != null) {
                Logger.verbose("SendReadAcknowledgementCommand", "Removing all cached conversation ids", null);
                ReadAckCommand.acknowledgedConversations.clear();
            }
        } catch (Exception e) {
            Logger.error("Messaging", "moveToBackground: Failed to clear acknowledged conversations", e);
        }
        ConnectionsManager connectionsManager = this.connectionsController;
        ConnectionCore connectionCore = connectionsManager.connections.get(str);
        if (connectionCore != null) {
            StringBuilder sb = AppUtils.startBuilder("moveToBackground for brand ");
            AppUtils.appendAndLogAlt(sb, connectionCore.brand, "AmsConnection", LogCategory.LOGIN);
            ConnectionStateMachine connectionStateMachine = connectionCore.stateMachine;
            // The timestamp is stored before dispatch, so it is already set when the state machine
            // handles BackgroundEvent.
            connectionStateMachine.connectStartMillis = j;
            connectionStateMachine.dispatch(new BackgroundEvent());
        }
    }

    /**
     * Runs only when a context exists and either the flag is on or z forces it. A null chatUser
     * posts null agent data. If there is no main handler, the task is dropped silently.
     */
    public void updateAgentProfile(ChatUser chatUser, boolean z) {
        Infra infra = Infra.instance;
        if (infra.context != null && (ViewUtils.isFlagEnabled(FlagIds.send_agent_profile_updates_when_conversation_closed) || z)) {
            AgentData agentData = null;
            if (chatUser != null) {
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
                handler.post(agentDetailsChangedTask);
            }
        }
    }

    /**
     * Resend counterpart of the upload paths, using action type 3. Here str4 is the message and
     * str3 the event id, and the in-process call takes them in the order (str4, str3).
     */
    public final void resendImageMessage(FileType fileType, String str, String str2, String str3, String str4, long j, long j2) {
        Context context = Infra.instance.context;
        if (!this.useBackgroundService) {
            AppUtils.logChecked("Messaging", "tag", "reSendImageMessage: re-uploading photo without a service", "message", "Messaging", "reSendImageMessage: re-uploading photo without a service", null);
            this.mediaUploader.loadFileAndDownload(fileType, str, str2, str4, str3, j, j2, new ResendImageCallback(this));
            return;
        }
        Logger.verbose("Messaging", "reSendImageMessage: re-uploading photo using a service", null);
        Intent intent = new Intent(context, BackgroundActionsService.class);
        intent.putExtra("extra_action_type", 3);
        intent.putExtra("extra_file_type", fileType.ordinal());
        intent.putExtra("service_extra_brand_id", str);
        intent.putExtra("service_extra_target_id", str2);
        intent.putExtra("service_extra_message", str4);
        intent.putExtra("service_extra_event_id", str3);
        intent.putExtra("extra_original_message_time", j);
        intent.putExtra("service_extra_file_row_id", j2);
        context.startService(intent);
    }

    /**
     * Returns a string resource id naming the failure, or -1 once the lookup and resend are
     * queued.
     */
    public int resendMessage(String eventId, String dialogId, long timestamp, MessageType type) {
        DataTask dataTask;
        // Dialog id TEMP_DIALOG is exempt from the closed check.
        if (isDialogClosed(dialogId) && !"TEMP_DIALOG".equals(dialogId)) {
            AppUtils.logCheckedError("Messaging", "tag", "Resend message- conversation does not exists or closed.", "message", "Messaging", "Resend message- conversation does not exists or closed.", null);
            return StringIds.lp_resend_failed_conversation_closed;
        } else if (type == MessageType.CONSUMER_MASKED || type == MessageType.CONSUMER_IMAGE_MASKED || type == MessageType.CONSUMER_URL_MASKED) {
            AppUtils.logCheckedError("Messaging", "tag", "Resend message- message is masked, resend is not available.", "message", "Messaging", "Resend message- message is masked, resend is not available.", null);
            return StringIds.lp_resend_failed_masked_message;
        } else {
            MessageRepository messageRepository = this.dataRepository;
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
        DataTask dataTask = new DataTask(new EventQuery(this.dataRepository, eventId));
        dataTask.callback = new ResendFileCallback(this, dialogId, type, eventId, fileKey);
        dataTask.execute();
        return -1;
    }

    public void sendSurveyResponse(String str, String str2, String str3, int i, ConversationEvent conversationEvent, JsonArrayHolder jsonArrayHolder) {
        // The account id is resolved from brand str, and the command reports through
        // jsonArrayHolder.
        DeliveryStatusUpdateCommand deliveryStatusUpdateCommand = new DeliveryStatusUpdateCommand(this.accountsController.getAccountId(str), str, str2, str3, i, conversationEvent);
        deliveryStatusUpdateCommand.metadata = jsonArrayHolder;
        deliveryStatusUpdateCommand.execute();
    }

    /**
     * Service path uses action type 1. The camera flag z is forwarded on both paths.
     */
    public void uploadPhoto(FileType fileType, String str, String str2, String str3, String str4, boolean z) {
        Context context = Infra.instance.context;
        if (this.useBackgroundService) {
            Logger.verbose("Messaging", "startUploadPhoto: uploading photo using a service", null);
            Intent intent = new Intent(context, BackgroundActionsService.class);
            intent.putExtra("extra_action_type", 1);
            intent.putExtra("extra_file_type", fileType.ordinal());
            intent.putExtra("service_extra_brand_id", str);
            intent.putExtra("service_extra_target_id", str2);
            intent.putExtra("service_extra_file_uri", str3);
            intent.putExtra("service_extra_file_caption", str4);
            intent.putExtra("service_extra_image_from_camera", z);
            context.startService(intent);
            return;
        }
        AppUtils.logChecked("Messaging", "tag", "startUploadPhoto: uploading photo without a service", "message", "Messaging", "startUploadPhoto: uploading photo without a service", null);
        this.mediaUploader.uploadFile(fileType, str, str2, str3, str4, z, new UploadPhotoCallback(this));
    }

    /**
     * Rebuilds the submission JSON for form str and sends it again. A missing form is logged and
     * skipped.
     */
    public final void resendForm(String str, String str2) {
        Form form = this.dataRepository.converter.getForm(str);
        if (form == null) {
            Logger.warning("Messaging", "Failed to re-send form ID " + str + " : form not found in FormsManager.");
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("submissionId", form.submissionId);
            jSONObject.put("invitationId", form.invitationId);
            // The form is marked submitted before any send command runs.
            this.dataRepository.converter.submitForm(form.invitationId, form.submissionId);
            ChatMessage buildMessage = getBrandAuthHandler(this.dialogStore.getDialog(form.dialogId).brandId).buildMessage(jSONObject.toString(), false);
            // text carries only the two ids. formTitle is added afterwards, so it appears only in
            // metadata.
            buildMessage.text = jSONObject.toString();
            Logger.trace("MaskedMessage", "dbMessage------> " + Logger.mask(buildMessage.metadata));
            jSONObject.put("formTitle", form.formTitle);
            buildMessage.metadata = jSONObject.toString();
            // A non-empty str2 sends the form together with that text; otherwise the form is sent
            // alone.
            if (!TextUtils.isEmpty(str2)) {
                new SendTextCommand(form, str2, buildMessage, this).execute();
            } else {
                new SendFormCommand(form, buildMessage, this).execute();
            }
            updatePciMessageState(form.invitationId, form.dialogId, MessageStatus.SUBMITTED);
        } catch (JSONException e) {
            Logger.error("Messaging", "JSONException while constructing JSON Object.", e);
        }
    }

    /**
     * Builds the message with the auth handler for brand str2. If the built text is empty, this is
     * logged and nothing is sent.
     */
    public void sendTextMessage(String str, String str2, String str3, JsonArrayHolder jsonArrayHolder) {
        ChatMessage buildMessage = getBrandAuthHandler(str2).buildMessage(str3, true);
        if (!TextUtils.isEmpty(buildMessage.text)) {
            new SendMessageCommand(this, str, str2, buildMessage, jsonArrayHolder).execute();
            return;
        }
        AppUtils.logCheckedError("Messaging", "tag", "cannot send empty message", "message", "Messaging", "cannot send empty message", null);
    }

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
        new app.messaging.command.GenUploadTokenCommand(this.accountsController.getSocketUrl(form.siteId), form.formId, form.dialogId, invitationId,
                new PciFormUpdateCallback(this, invitationId)).execute();
    }

    /**
     * Needs form str and an open dialog str2; otherwise it logs and returns. Only the form's own
     * event id gets the new status.
     */
    public void updatePciMessageState(String str, String str2, MessageStatus messageStatus) {
        Form form = this.dataRepository.converter.getForm(str);
        if (form == null) {
            AppUtils.logCheckedError("Messaging", "tag", "pci update message- form does not exists or closed.", "message", "Messaging", "pci update message- form does not exists or closed.", null);
            return;
        }
        DialogInfo dialogInfo = this.dialogStore.dialogs.get(str2);
        if (dialogInfo == null || dialogInfo.state == ConversationState.CLOSE) {
            AppUtils.logCheckedError("Messaging", "tag", "pci update message- dialog does not exists or closed.", "message", "Messaging", "pci update message- dialog does not exists or closed.", null);
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(form.eventId);
        StringBuilder sb = AppUtils.startBuilder("pci update message- with eventID ");
        sb.append(form.eventId);
        sb.append(" to state: ");
        sb.append(messageStatus);
        Logger.info("Messaging", sb.toString());
        MessageRepository messageRepository = this.dataRepository;
        ViewUtils.postTask(new UpdateMessageStatus(messageRepository, arrayList, messageStatus));
    }

    /**
     * Initialization is asynchronous: the InitTask is dispatched to the Infra state machine and
     * this returns at once. The interceptors flag is read here only for logging.
     */
    public void initialize(Context context, UiConfig uiConfig, Delegate delegate) {
        ViewUtils.messagingContext = context.getApplicationContext();
        Infra infra = Infra.instance;
        BoringObjectCreators boringObjectCreators = new BoringObjectCreators(this, delegate, context, uiConfig);
        Infra.InitTask initTask = infra.new InitTask(context, uiConfig, boringObjectCreators);
        boolean z = context.getResources().getBoolean(BoolResources.lp_interceptors_enabled);
        StringBuilder sb = new StringBuilder();
        sb.append("init: Interceptors enabled: ");
        sb.append(z);
        Logger.debug("Infra", sb.toString());
        infra.logger.dispatch(new InfraEvent(initTask));
    }
}
