package app.feedback.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;
import com.evdedex.infra.messaging_ui.uicomponents.ScrollDownIndicator;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.messaging_ui.utils.ConversationInBackgroundService;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import androidx.appcompat.app.AppCompatDelegate;

import app.sharing.SharingType;
import app.core.Infra;
import app.core.PersistenceStore;
import db.task.DataTask;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.message.state.ChatState;
import app.socket.SocketManager;
import messaging.prefs.LpPreferences;
import security.DbEncryptionKeyHelper;
import app.messaging.ui.setup.MessagingUiManager;
import app.chat.infra.ui.R;
import chat.background.ConversationBackground;
import chat.contract.SelectionListener;
import chat.selection.MenuAction;
import chat.selection.MultiSelectMode;
import chat.selection.SelectionHost;
import chat.selection.SelectionMenu;
import chat.selection.SingleSelectMenu;
import f.h.b.a0.registry.MessageRegistry;
import f.h.b.a0.enter.EnterMessageView;
import f.h.b.a0.enter.NoOpEnterMessageView;
import f.h.b.ttr.offhours.InlineMessagesController;
import f.h.b.ttr.offhours.OffHoursBroadcastReceiver;
import f.h.b.ttr.offhours.TtrBroadcastReceiver;
import app.conversation.messages.loader.ListWindowAttachListener;
import app.conversation.messages.loader.MessagesAsListAdapter;
import app.conversation.messages.loader.MessagesLoader;
import app.conversation.messages.loader.PostLoadCheck;
import app.media.ImageUtils;
import app.media.LocaleSettings;
import app.media.ProtocolVersion;
import messaging.bubble.LinkType;
import app.ui.enter.MenuListener;
import app.ui.enter.VisibilityListener;
import app.messaging.ConnectionListener;
import app.messaging.ControllerHolder;
import app.messaging.ConversationClosedRunnable;
import app.messaging.ConversationController;
import app.messaging.CsatDismissedRunnable;
import app.chat.messaging.FeedbackSubmitRunnable;
import app.connection.state.ConnectionState;
import app.connection.events.ForegroundEvent;
import app.upload.task.FileType;
import conversation.request.CsatRequest;
import app.messaging.store.ClosedConversationNotifier;
import app.messaging.store.ConnectionCore;
import app.messaging.store.ConversationManager;
import app.messaging.store.ConversationStore;
import app.messaging.store.IsLastMessageWelcomeCheck;
import app.messaging.store.MessageRepository;
import app.messaging.store.QuickRepliesMessage;
import app.messaging.store.WelcomeMessageCallback;
import app.util.view.ViewUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that passes itself to the listeners, receivers and menus it builds, such as
 * ChatBroadcastReceiver, AttachmentMenuListener and the selection menus, and receives feedback,
 * selection and form callbacks through the interfaces it implements.
 */
public class ConversationFragment extends Fragment implements FeedbackCallback,
        SelectionHost, SelectionListener, PciListener {

    /**
     * Log tag built from the simple class name and used by most of the log calls here.
     */
    public static final String TAG = ConversationFragment.class.getSimpleName();

    // Views
    public TextView emptyView;

    /**
     * Full-screen image preview for image attachments; onAttachmentSelected reuses one found by
     * tag, otherwise it creates a new one.
     */
    public FullImageFragment imagePreviewFragment;
    /**
     * These receivers are created by the first onResume that needs them, kept in fields for reuse
     * on later resumes, and unregistered in onPause when they exist.
     */
    public LocalBroadcastReceiver connectionReceiver;
    public LocalBroadcastReceiver csatConversationReceiver;
    public LocalBroadcastReceiver csatDialogReceiver;
    public LocalBroadcastReceiver formUrlReceiver;
    public LocalBroadcastReceiver agentTypingReceiver;
    public LocalBroadcastReceiver unauthenticatedReceiver;

    /**
     * Receives BROADCAST_FILE_UPLOAD_FAILED through a FileUploadErrorReceiver bound to this
     * fragment.
     */
    public LocalBroadcastReceiver fileUploadFailedReceiver;
    public RelativeLayout enterMessageContainer;
    public ChatMessageListRecyclerView messageListView;
    public ConnectionStatusController connectionStatusView;

    public AmsEnterMessage enterMessage;
    public AttachmentMenu attachmentMenu;
    /**
     * Built in onCreate as a ChatHostCallback around this fragment and handed to the input bar and
     * the inline messages controller; onActivityCreated, onResume and onPause cast it back to
     * ChatHostCallback to read fragment.brandId, so it must keep that type.
     */
    public MenuListener brandIdProvider;
    /**
     * Selection menu chosen in onCreate from the contextual_menu_on_toolbar resource,
     * MultiSelectMode when true and SingleSelectMenu otherwise; its screen holder is set in
     * onStart and cleared in onStop.
     */
    public SelectionMenu contextualMenu;
    /**
     * Created at the end of onActivityCreated, so it stays null when that method returns early,
     * and onResume and onPause check it for null.
     */
    public InlineMessagesController inlineMessagesController;

    /**
     * Selected items restored from the saved bundle in onCreate and passed to the selection menu's
     * constructor; null on a fresh start.
     */
    public ArrayList contextualBehaviorState = null;
    /**
     * Restored with the selection in onCreate and written from contextualMenu.allowMultiple in
     * onSaveInstanceState.
     */
    public boolean saveContextMenuStateFile = false;

    public String brandId;
    /**
     * Restored from the saved bundle or set by openConversation; saveRating sends it with the
     * rating request, and it is null if neither path has set it.
     */
    public String conversationId;
    public boolean connected;
    /**
     * Read from the SDKMode argument; when false the root view gets the conversation background
     * colour in onCreateView.
     */
    public boolean sdkMode;
    /**
     * Hides the input bar. onCreate takes it from the read_only argument and lets
     * viewParams.previewMode override it, then onCreateView, which runs later, lets the saved
     * bundle override both.
     */
    public boolean readOnly = false;
    public boolean showAgentTyping;
    /**
     * When true, a storage permission request is treated as a document share:
     * checkStoragePermission reports DOCUMENT_SHARING, and a grant in onRequestPermissionsResult
     * opens the document picker instead of the gallery before the flag is reset.
     */
    public boolean documentSharingAttempt;
    // Saves current state of recycler view, such as position after config change
    public Parcelable recyclerViewState;
    /**
     * Set by openFile, startCamera, startGallery, createNewFile and openDocumentPicker; read by
     * onPause and onStop and reset to false in onResume.
     */
    public boolean waitingForResult; // true while another app is open for a result
    /**
     * Authentication parameters from the auth_key argument, passed to initBrand on every resume.
     */
    public LPAuthenticationParams authParams;
    /**
     * View parameters from the view_params argument; onActivityCreated hands them to the shared
     * controller, and their previewMode can switch readOnly on.
     */
    public ConversationViewParams viewParams;

    /**
     * The activity itself when it implements ChatEventListener, otherwise a NoOpChatEventListener,
     * so this field is non-null from onActivityCreated on.
     */
    public ChatEventListener host;

    static {
        // Runs once when the class loads and turns on AppCompat support for vector drawables
        // referenced from resources, before any layout here is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and
     * non-graphical fragments can return null (which is the default implementation). This will be
     * called between onCreate(Bundle) and onActivityCreated(Bundle).
     * <p>
     * <p>
     * If you return a View from here, you will later be called in onDestroyView() when the view
     * is being released.
     *
     * @param inflater LayoutInflater used to inflate views in the fragment
     * @param container If non-null, this is the parent view that the fragment's UI will be
     * attached to.  The fragment should not add the view itself, but this can be used to
     * generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     * saved state as given here.
     * @return The fragments layout view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug(TAG, "onCreateView = " + brandId);

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.lpmessaging_ui_fragment_conversation, container, false);
        // onCreate has already run, so values restored here override what it took from the
        // arguments when the fragment is recreated.
        if (savedInstanceState != null) {
            this.conversationId = savedInstanceState.getString("bundle_conversation_id");
            this.readOnly = savedInstanceState.getBoolean("read_only");
        }

        // In SDK mode the root view keeps whatever background the layout and host provide.
        if (!sdkMode) {
            view.setBackgroundColor(getResources().getColor(R.color.conversation_background));
        }
        return view;
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but
     * before any saved state has been restored in to the view. This gives subclasses a chance
     * to initialize themselves once they know their view hierarchy has been completely created.
     * The fragment's view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     * saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        enterMessageContainer = (RelativeLayout) view.findViewById(R.id.lpui_list_enter_msg_container);
        attachmentMenu = (AttachmentMenu) view.findViewById(R.id.attachment_menu);

        // setup recycler view and list
        messageListView = (ChatMessageListRecyclerView) view.findViewById(R.id.lpui_recycler_view);
        emptyView = (TextView) view.findViewById(R.id.lpui_recycler_view_empty_view);

        // Number of off-screen rows the list keeps without rebinding, taken from an integer
        // resource.
        int cacheSize = ViewUtils.getInteger(R.integer.recycler_view_cache_size);
        messageListView.setItemViewCacheSize(cacheSize);
        Logger2.debug(TAG, "onViewCreated: Set RecyclerView cache size to " + cacheSize);

        ViewUtils.setBackground(enterMessageContainer, R.color.conversation_background);
        enterMessage = (AmsEnterMessage) view.findViewById(R.id.lpui_enter);
        // Visibility depends on readOnly, which onCreate and onCreateView have settled by the time
        // this runs.
        enterMessage.setBrandIdProvider(brandIdProvider);
        enterMessage.setEnterMessageListener(new AudioPermissionRequester(this));
        enterMessage.setVisibility(readOnly
                ? View.GONE
                : View.VISIBLE);
        // The attachment menu serves as the input bar's overflow menu, and its item choices go to
        // an AttachmentMenuListener bound to this fragment.
        enterMessage.setOverflowMenu(attachmentMenu);
        attachmentMenu.setListener(new AttachmentMenuListener(this));
        connectionStatusView = (ConnectionStatusController)
                view.findViewById(R.id.lpmessaging_ui_connection_status_view);
    }

    /**
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     * saved state as given here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger2.info(TAG, "onActivityCreated", null);
        super.onActivityCreated(savedInstanceState);

        // The host is resolved before the readiness check below, so it is set even if the fragment
        // then removes itself.
        final Activity activity = getActivity();
        if (activity instanceof ChatEventListener) {
            this.host = (ChatEventListener) activity;
        } else {
            host = new NoOpChatEventListener();
        }

        // If this view is created but MessagingUiManager is not initialized on app start flow
        final MessagingUiManager messagingUiManager = MessagingUiManager.getInstance();
        boolean isInitialized = messagingUiManager.isReady();
        Logger2.debug(TAG, "onActivityCreated isInitialized = " + isInitialized);
        // If the UI manager is not ready the fragment removes itself and returns, leaving the
        // list, the indicator and inlineMessagesController uninitialized for the rest of the
        // lifecycle.
        if (!isInitialized) {
            Logger2.info(TAG, "onActivityCreated removing fragment! ", null);
            androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
            return;
        }

        // Gives the shared controller this screen's view parameters before the code below reads
        // controller.viewParams.
        ControllerHolder.getInstance().conversationController.setViewParams(viewParams);

        ConversationController controller = ControllerHolder.getInstance().conversationController;
        // For a closed conversation a DataTask runs IsLastMessageWelcomeCheck against the
        // repository and passes its result to WelcomeMessageCallback; quick replies are then reset
        // and the welcome message is stored as JSON for this brand.
        if (controller.isConversationClosed(brandId)) {
            LPWelcomeMessage welcome = controller.viewParams.welcomeMessage;
            ConversationController checkController = ControllerHolder.getInstance().conversationController;
            ConversationManager check = new ConversationManager(checkController);
            MessageRepository repository = checkController.dataRepository;
            DataTask task = new DataTask<>(new IsLastMessageWelcomeCheck(repository));
            task.callback = new WelcomeMessageCallback(check, welcome, brandId);
            task.execute();
            controller.dataRepository.resetQuickReplies();
            QuickRepliesMessage.saveWelcome(brandId, welcome.toJsonString(false));
        }

        // On recreation the list position saved by onSaveInstanceState is kept for list
        // initialization, and a feedback form that is still in the child manager is reported to
        // the host as updated.
        if (savedInstanceState != null) {
            recyclerViewState = savedInstanceState.getParcelable("chat_messaging_list_recycler_view_state");
            final FeedbackFragment feedbackFragment = getFeedbackFragment();
            if (feedbackFragment != null) {
                this.host.onMessageUpdated(true, feedbackFragment);
            }
        }

        EnterMessageView indicator;
        // Uses the scroll-down indicator from the layout when the resource enables it, otherwise a
        // NoOpEnterMessageView that accepts the same calls.
        if (ViewUtils.getBoolean(R.bool.scroll_down_indicator_enabled)) {
            indicator = (ScrollDownIndicator) getView().findViewById(R.id.lpui_scroll_down_indicator);
        } else {
            indicator = new NoOpEnterMessageView();
        }

        // Initialize the list now, or once it gets attached to the window
        ChatMessageListRecyclerView listView = messageListView;
        ConversationController listController = ControllerHolder.getInstance().conversationController;
        String targetId = ((ChatHostCallback) brandIdProvider).fragment.brandId;
        Logger2.debug("ChatMessageListRecyclerView", "isAttachedToWindow = " + listView.isAttachedToWindow());
        // Both branches pass the same arguments, including recyclerViewState, which is null on a
        // fresh start.
        if (!listView.isAttachedToWindow()) {
            listView.getViewTreeObserver().addOnWindowAttachListener(new ListWindowAttachListener(listView,
                    listController, targetId, emptyView, indicator, contextualMenu, recyclerViewState, this));
        } else {
            listView.initialize(listController, targetId, emptyView, indicator,
                    contextualMenu, recyclerViewState, this);
        }

        // Typing is shown in a message bubble only when both the announce and the in-bubble
        // resources are true.
        showAgentTyping = ViewUtils.getBoolean(R.bool.announce_agent_typing) &&
                ViewUtils.getBoolean(R.bool.show_agent_typing_in_message_bubble);

        // Needs getView(), so it can only be built after onCreateView has returned a view.
        inlineMessagesController = new InlineMessagesController(activity, getResources(), getView(), brandIdProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Selection state from onSaveInstanceState is read back here, before the menu that
        // receives it is built at the end of this method.
        if (savedInstanceState != null) {
            contextualBehaviorState = savedInstanceState.getParcelableArrayList("bundle_contextual_behavior_state");
            saveContextMenuStateFile = savedInstanceState.getBoolean("bundle_contextual_behavior_state_file", false);
        }

        // Get fragment arguments
        this.brandId = getArguments().getString("brand_id");
        // getArguments() must be non-null, because every argument read in this method dereferences
        // it directly.
        this.authParams = (LPAuthenticationParams) getArguments().getParcelable("auth_key");
        this.readOnly = getArguments().getBoolean("read_only");
        this.viewParams = (ConversationViewParams) getArguments().getParcelable("view_params");

        // previewMode from the view parameters overrides the read_only argument read just above.
        if (viewParams != null) {
            readOnly = viewParams.previewMode;
        }

        sdkMode = getArguments().getBoolean("SDKMode");

        LpPreferences preferences = LpPreferences.getInstance();
        // tells whether the stored conversation data has to be reset after an SDK version change
        boolean versionChanged = LpPreferences.sharedPreferences.getBoolean(
                preferences.getKey("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences"), false);

        // Clears the stored conversation data and local data, then writes the flag back as false
        // so later starts skip this step.
        if (versionChanged) {
            clearConversationData();
            ViewUtils.resetLocalData(getActivity().getApplicationContext());
            LpPreferences.getInstance().putBoolean("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences", false);
        }

        Logger2.info(TAG, "initConversationProvider", null);
        this.brandId = getArguments().getString("brand_id");
        // The provider wraps this fragment and is built before the selection menu and before any
        // view method uses it.
        brandIdProvider = new ChatHostCallback(this);

        if (ViewUtils.getBoolean(R.bool.contextual_menu_on_toolbar)) {
            contextualMenu = new MultiSelectMode(this, contextualBehaviorState, saveContextMenuStateFile);
        } else {
            contextualMenu = new SingleSelectMenu(this, contextualBehaviorState, saveContextMenuStateFile);
        }
    }

    /** Called when the Fragment is visible to the user. */
    @Override
    public void onStart() {
        super.onStart();
        // The selection menu has a screen holder only between onStart and onStop.
        contextualMenu.screen = new ActivityHolder(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.info(TAG, "onStop:", null);
        // onPause has already run and, in this same case, kept the stored data but moved the brand
        // to the background with timeout 0; the service is started with the brand id and is
        // stopped again in onResume.
        final boolean singleConversation = ControllerHolder.getInstance().conversationController
                .accountsController.isSingleConversation(brandId);
        // Keep the conversation running in the background while another app is open for a result
        if (waitingForResult && singleConversation) {
            try {
                Intent startPreviewService = new Intent(getActivity().getBaseContext(), ConversationInBackgroundService.class);
                startPreviewService.putExtra("bundle_brand_id", brandId);
                getActivity().startService(startPreviewService);
            } catch (Exception e) {
                Logger2.error(TAG, "Failed to start ConversationInBackgroundService: ", e);
            }
        }
        contextualMenu.screen = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.info(TAG, "onResume: ", null);

        ConversationBackground.setInBackground(false);

        //Check if we need to dismiss the ConversationInBackgroundService
        try {
            // Looks for ConversationInBackgroundService by class name among the running services
            // and stops it on the first match; any failure is logged and resume continues.
            ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (ConversationInBackgroundService.class.getName().equals(service.service.getClassName())) {
                    getActivity().stopService(new Intent(getActivity().getBaseContext(), ConversationInBackgroundService.class));
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, "Failed to stop ConversationInBackground service: ", e);
        }

        // The screen is back in front, so any wait for another app's result is over before onPause
        // reads the flag again.
        waitingForResult = false;

        // When the background flag is set the screen clears the flag, removes itself and returns,
        // skipping all receiver registration and the foreground move below.
        if (ConversationBackground.enabled) {

            Logger2.info(TAG, "Hiding the conversation screen", null);
            ConversationBackground.enabled = false;

            androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
            return;
        }

        // connectionReceiver is registered on every resume, including the one that creates it.
        if (connectionReceiver == null) {
            final LocalBroadcastReceiver.Builder connectionBuilder = new LocalBroadcastReceiver.Builder();
            connectionBuilder.actions.add("BROADCAST_KEY_SOCKET_READY_ACTION");
            connectionBuilder.actions.add("BROADCAST_AMS_CONNECTION_UPDATE_ACTION");
            final ChatBroadcastReceiver connListener = new ChatBroadcastReceiver(ConversationFragment.this);
            connectionReceiver = new LocalBroadcastReceiver(connectionBuilder, connListener, null);
        }
        connectionReceiver.register();

        // For this receiver and the ones after it, the resume that creates a receiver only calls
        // its constructor, and later resumes call register() on the kept instance.
        if (csatConversationReceiver == null) {
            final LocalBroadcastReceiver.Builder updateCsatConversationBuilder = new LocalBroadcastReceiver.Builder();
            updateCsatConversationBuilder.actions.add("BROADCAST_UPDATE_CSAT_CONVERSATION");
            updateCsatConversationBuilder.actions.add("BROADCAST_UPDATE_CONVERSATION_CLOSED");

            final ConversationUpdateReceiver csatConversationListener = new ConversationUpdateReceiver(this);
            csatConversationReceiver = new LocalBroadcastReceiver(updateCsatConversationBuilder, csatConversationListener, null);
        } else {
            csatConversationReceiver.register();
        }

        if (csatDialogReceiver == null) {
            final LocalBroadcastReceiver.Builder updateCsatDialogBuilder = new LocalBroadcastReceiver.Builder();
            updateCsatDialogBuilder.actions.add("BROADCAST_UPDATE_CSAT_DIALOG");
            updateCsatDialogBuilder.actions.add("BROADCAST_UPDATE_DIALOG_CLOSED");

            final DialogClosedReceiver csatDialogListener = new DialogClosedReceiver(this);
            csatDialogReceiver = new LocalBroadcastReceiver(updateCsatDialogBuilder, csatDialogListener, null);
        } else {
            csatDialogReceiver.register();
        }

        if (formUrlReceiver == null) {
            final LocalBroadcastReceiver.Builder updateFormUrlBuilder = new LocalBroadcastReceiver.Builder();
            updateFormUrlBuilder.actions.add("BROADCAST_UPDATE_FORM_URL");

            final PciUpdateReceiver formUrlListener = new PciUpdateReceiver(this);
            formUrlReceiver = new LocalBroadcastReceiver(updateFormUrlBuilder, formUrlListener, null);
        } else {
            formUrlReceiver.register();
        }

        // The status view gets this fragment as its listener. onPause unregisters the status
        // view's receiver and sets it to null, so the else branch rebuilds it on every resume that
        // follows a pause.
        connectionStatusView.listener = this;
        if (connectionStatusView.receiver != null) {
            connectionStatusView.receiver.register();
        } else {
            final LocalBroadcastReceiver.Builder connectionBuilder = new LocalBroadcastReceiver.Builder();
            connectionBuilder.actions.add("BROADCAST_START_CONNECTING");
            connectionBuilder.actions.add("BROADCAST_KEY_SOCKET_READY_ACTION");
            connectionBuilder.actions.add("CONNECTION_DISCONNECTED");
            connectionBuilder.actions.add("BROADCAST_CONNECTING_TO_SERVER_ERROR");
            connectionBuilder.actions.add("BROADCAST_SOCKET_OPEN_ACTION");
            final ConnectionStatusReceiver connListener = new ConnectionStatusReceiver(connectionStatusView);
            connectionStatusView.receiver = new LocalBroadcastReceiver(connectionBuilder, connListener, null);
        }

        if (agentTypingReceiver == null) {
            final LocalBroadcastReceiver.Builder agentExpectedResponseBuilder = new LocalBroadcastReceiver.Builder();
            agentExpectedResponseBuilder.actions.add("agent_typing");

            final TypingReceiver agentExpectedResponseListener = new TypingReceiver(this);
            agentTypingReceiver = new LocalBroadcastReceiver(agentExpectedResponseBuilder, agentExpectedResponseListener, null);
        } else {
            agentTypingReceiver.register();
        }

        if (unauthenticatedReceiver == null) {
            final LocalBroadcastReceiver.Builder builder = new LocalBroadcastReceiver.Builder();
            builder.actions.add("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION");

            final UnauthUserBroadcastReceiver receiver = new UnauthUserBroadcastReceiver(this);
            unauthenticatedReceiver = new LocalBroadcastReceiver(builder, receiver, null);
        } else {
            unauthenticatedReceiver.register();
        }

        if (fileUploadFailedReceiver == null) {
            final LocalBroadcastReceiver.Builder fileUploadErrorBuilder = new LocalBroadcastReceiver.Builder();
            fileUploadErrorBuilder.actions.add("BROADCAST_FILE_UPLOAD_FAILED");

            final FileUploadErrorReceiver fileUploadErrorListener = new FileUploadErrorReceiver(this);
            fileUploadFailedReceiver = new LocalBroadcastReceiver(fileUploadErrorBuilder, fileUploadErrorListener, null);
        } else {
            fileUploadFailedReceiver.register();
        }
        {
            // Adds the target and the brand to the shared foreground sets;
            // SCREEN_FOREGROUND_ACTION is broadcast only if at least one was newly added, so a
            // second resume without a pause in between sends nothing.
            final String brandId = this.brandId;
            final String targetId = ((ChatHostCallback) brandIdProvider).fragment.brandId;
            Logger2.verbose("ForegroundService", "register with brand " + brandId);
            boolean changed = false;
            if (!TextUtils.isEmpty(targetId) && !PersistenceStore.getInstance().foregroundTargets.contains(targetId)) {
                PersistenceStore.getInstance().foregroundTargets.add(targetId);
                changed = true;
            }
            if (!TextUtils.isEmpty(brandId) && !PersistenceStore.getInstance().foregroundBrands.contains(brandId)) {
                PersistenceStore.getInstance().foregroundBrands.add(brandId);
                changed = true;
            }
            if (changed) {
                // update foreground state:
                Bundle data = new Bundle();
                data.putString("brand_id", brandId);
                data.putString("target_id", targetId);
                data.putBoolean("is_foreground", true);
                ViewUtils.sendBroadcastWithExtras("SCREEN_FOREGROUND_ACTION", data);
            }
        }

        // move the connection of this brand to the foreground
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        Logger2.debug("Messaging", "moveToForeground: brandId = " + this.brandId);
        // initBrand runs on every resume with the stored auth and view parameters; the brand's
        // connection, if one exists, then gets a ForegroundEvent on its state machine.
        controller.initBrand(this.brandId, this.authParams, this.viewParams);
        ConnectionCore connection = controller.connectionsController.connections.get(this.brandId);
        if (connection != null) {
            Logger2.log("AmsConnection", LogCategory.LOGIN, "moveToForeground for brand " + connection.brandId);
            connection.stateMachine.handleEvent(new ForegroundEvent());
        }
        {
            // clear all messages in list associated with notification from this brand upon resume.
            final Context context = getActivity();
            MessageRegistry registry = MessageRegistry.instance;
            Logger2.verbose(MessageRegistry.TAG, "Clearing notification messages for brand " + brandId);
            // Removing the brand's registry entries and broadcasting an unread count of 0 resets
            // the unread count, and the brand's notification is then cancelled by its tag and
            // fixed id.
            registry.messagesByKey.remove(brandId);
            registry.counts.remove(brandId);
            Intent intent = new Intent("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION");
            intent.putExtra("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA", 0);
            context.sendBroadcast(intent);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(brandId, 1212322);
        }
        // Connection state is read once and passed through onConnectionChanged to the input bar,
        // the list, the activity and any feedback form before input enablement is applied.
        connected = ControllerHolder.getInstance().conversationController.connectionsController
                .isConnected(this.brandId);
        //first update connections status bar according to connection status
        onConnectionChanged(connected);
        // Input enablement is read separately from connection state, and updateInputState applies
        // the new flag to the input bar.
        boolean enableInput = ControllerHolder.getInstance().conversationController.connectionsController
                .isInputEnabled(this.brandId);
        BaseEnterMessage baseEnterMessage = enterMessage;
        baseEnterMessage.inputEnabled = enableInput;
        baseEnterMessage.updateInputState();
        //restore user input
        LpPreferences preferences = LpPreferences.getInstance();
        // The saved text is only put back when its encryption version key exists; onPause writes
        // both keys together, and without that key the input bar is left as it is.
        String conversationText = LpPreferences.sharedPreferences.getString(
                preferences.getKey("KEY_TYPED_TEXT", brandId), "");

        if (LpPreferences.sharedPreferences.contains(
                LpPreferences.getInstance().getKey("KEY_TYPED_TEXT_ENCRYPT_VERSION", brandId))) {
            int typedTextEncryptionVersionCode = LpPreferences.sharedPreferences.getInt(
                    LpPreferences.getInstance().getKey("KEY_TYPED_TEXT_ENCRYPT_VERSION", brandId), 1);
            // The stored version number selects the ProtocolVersion used to decrypt; the default
            // of 1 is not used because contains() was checked first.
            conversationText = ViewUtils.decrypt(ProtocolVersion.fromValue(typedTextEncryptionVersionCode), conversationText);
            enterMessage.setText(conversationText);
        }

        ConnectionCore currentConnection = ControllerHolder.getInstance().conversationController
                .connectionsController.connections.get(brandId);
        // connecting is true when this brand's connection is in a connecting state or the account
        // is a single conversation; a missing connection makes the first operand false, and the
        // non-short-circuit | evaluates both sides. Only the disconnected status shown next uses
        // it.
        boolean connecting = (currentConnection != null
                && ((ConnectionState) currentConnection.stateMachine.currentState).isConnecting())
                | ControllerHolder.getInstance().conversationController.accountsController.isSingleConversation(brandId);
        if (connected) {
            connectionStatusView.onConnected();
        } else {
            connectionStatusView.onDisconnected(connecting);
        }

        // The TTR and off-hours receivers are set up only when the inline controller exists and
        // its matching feature flag is on; both deliver their broadcasts to
        // inlineMessagesController.
        if (inlineMessagesController != null && inlineMessagesController.popupEnabled) {
            if (inlineMessagesController.ttrReceiver == null) {
                final LocalBroadcastReceiver.Builder ttrBuilder = new LocalBroadcastReceiver.Builder();
                ttrBuilder.actions.add("BROADCAST_UPDATE_CONVERSATION_TTR");
                final TtrBroadcastReceiver ttrListener = new TtrBroadcastReceiver(inlineMessagesController);
                inlineMessagesController.ttrReceiver = new LocalBroadcastReceiver(ttrBuilder, ttrListener, null);
            } else {
                inlineMessagesController.ttrReceiver.register();
            }
        }
        if (inlineMessagesController != null && inlineMessagesController.offHoursEnabled) {
            if (inlineMessagesController.offHoursReceiver == null) {
                final LocalBroadcastReceiver.Builder offHoursBuilder = new LocalBroadcastReceiver.Builder();
                offHoursBuilder.actions.add("BROADCAST_UPDATE_CONVERSATION_OFF_HOURS");
                final OffHoursBroadcastReceiver offHoursListener = new OffHoursBroadcastReceiver(inlineMessagesController);
                inlineMessagesController.offHoursReceiver = new LocalBroadcastReceiver(offHoursBuilder, offHoursListener, null);
            } else {
                inlineMessagesController.offHoursReceiver.register();
            }
        }
        // Restores the brand's off-hours timer on the dialogs controller after the inline
        // receivers are in place.
        ControllerHolder.getInstance().conversationController.dialogsController
                .restoreOffHoursTimer(brandId);
        // Reloads messages in the loader's current direction; the push-opened flag is read from
        // preferences for this conversation, and the saved scroll position is restored only on the
        // adapter's first load.
        if (messageListView != null) {
            MessagesAsListAdapter adapter = messageListView.messagesAdapter;
            if (adapter != null) {
                adapter.openedFromPush = LpPreferences.sharedPreferences.getBoolean(
                        LpPreferences.getInstance().getKey("is_push_notification_clicked", adapter.conversationId), false);
                MessagesLoader loader = adapter.messageList;
                loader.loadMessages(loader.direction);
                if (adapter.isFirstLoad) {
                    adapter.restoreScrollPosition();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.info(TAG, "onPause: ", null);

        {
            // The brand leaves the foreground set with a broadcast carrying is_foreground false,
            // and only a brand that is still in the set triggers that broadcast.
            final String brandId = ((ChatHostCallback) brandIdProvider).fragment.brandId;
            Logger2.verbose("ForegroundService", "unregister with brand " + brandId);
            if (!TextUtils.isEmpty(brandId) && PersistenceStore.getInstance().foregroundBrands.contains(brandId)) {
                PersistenceStore.getInstance().foregroundBrands.remove(brandId);
                // update foreground state:
                Bundle data = new Bundle();
                data.putString("brand_id", brandId);
                data.putBoolean("is_foreground", false);
                ViewUtils.sendBroadcastWithExtras("SCREEN_FOREGROUND_ACTION", data);
            }
        }
        {
            // The target is removed from its set without a broadcast.
            final String targetId = ((ChatHostCallback) brandIdProvider).fragment.brandId;
            Logger2.verbose("ForegroundService", "unregister with target " + targetId);
            if (!TextUtils.isEmpty(targetId)) {
                PersistenceStore.getInstance().foregroundTargets.remove(targetId);
            }
        }

        // Each receiver is unregistered only if onResume created it; the status view's receiver is
        // also dropped, and its pending connecting and disconnected runnables are removed so they
        // do not run on a paused screen.
        if (connectionReceiver != null) connectionReceiver.unregister();
        if (csatConversationReceiver != null) csatConversationReceiver.unregister();
        if (csatDialogReceiver != null) csatDialogReceiver.unregister();
        connectionStatusView.listener = null;
        if (connectionStatusView.receiver != null) {
            connectionStatusView.receiver.unregister();
            connectionStatusView.receiver = null;
            connectionStatusView.removeCallbacks(connectionStatusView.connectingRunnable);
            connectionStatusView.removeCallbacks(connectionStatusView.disconnectedRunnable);
        }
        if (formUrlReceiver != null) formUrlReceiver.unregister();
        if (agentTypingReceiver != null) agentTypingReceiver.unregister();
        if (unauthenticatedReceiver != null) unauthenticatedReceiver.unregister();
        if (fileUploadFailedReceiver != null) fileUploadFailedReceiver.unregister();

        if (inlineMessagesController != null && inlineMessagesController.offHoursReceiver != null) {
            inlineMessagesController.offHoursReceiver.unregister();
        }
        if (inlineMessagesController != null && inlineMessagesController.ttrReceiver != null) {
            inlineMessagesController.ttrReceiver.unregister();
        }

        // waitingForResult only protects the stored data of a single conversation, which moves to
        // the background with timeout 0 in either case; other accounts use the short timeout from
        // resources. A failure in either step is logged and pause continues.
        try {
            if (ControllerHolder.getInstance().conversationController.accountsController.isSingleConversation(this.brandId)) {
                if (!waitingForResult) {
                    // close socket and delete all conversation
                    clearConversationData();
                }
                // move to background with timeout 0 in order to disconnect socket
                ControllerHolder.getInstance().conversationController.moveToBackground(this.brandId, 0L);
            } else {
                // go to background but allow re-connect
                ControllerHolder.getInstance().conversationController.moveToBackground(this.brandId,
                        ViewUtils.getInteger(R.integer.background_timeout_short_ms));
            }
        } catch (Exception e) {
            Logger2.error(TAG, "Failed to clear database or to close socket.", null);
        }

        // The background flag is set after the connection work, and onResume sets it back to
        // false.
        ConversationBackground.setInBackground(true);
        // finishInput runs before the text is read; the text is encrypted with the current
        // database encryption version, and that version's ordinal is stored beside it so onResume
        // can decrypt with the matching ProtocolVersion.
        if (enterMessage != null) {
            enterMessage.finishInput();
            String conversationText = enterMessage.getText();
            ProtocolVersion typedTextEncryptionVersion = DbEncryptionKeyHelper.getEncryptionVersion();
            String conversationEncryptedText = ViewUtils.encrypt(typedTextEncryptionVersion, conversationText);
            // save user typed text
            LpPreferences.getInstance().putString("KEY_TYPED_TEXT", brandId, conversationEncryptedText);
            LpPreferences.getInstance().putInt("KEY_TYPED_TEXT_ENCRYPT_VERSION", brandId, typedTextEncryptionVersion.ordinal());

        }
        if (messageListView != null) {
            // Clears any typing indicator so it is not still showing when the screen returns.
            messageListView.setAgentIsTyping(false, "");
            MessagesAsListAdapter adapter = messageListView.messagesAdapter;
            if (adapter != null) {
                MessagesLoader loader = adapter.messageList;
                // Posts a PostLoadCheck to the loader's handler and detaches the repository's
                // active store while the screen is paused.
                loader.handler.post(new PostLoadCheck(loader));
                if (loader.repository.activeStore != null) {
                    loader.repository.activeStore = null;
                }
                // Remember which item to restore the list position to
                int lastVisibleItem = adapter.messageList.getMessageCount() - adapter.getFirstVisibleItemPosition();
                int messageCount = adapter.messageList.getMessageCount();
                int firstVisibleItem = -1;
                if (messageCount < 100) {
                    firstVisibleItem = adapter.getFirstVisibleItemPosition();
                } else if (lastVisibleItem < 100) {
                    int newMessagesCount = 100 - lastVisibleItem;
                    firstVisibleItem = (adapter.messageList.pendingIndex != -1) ? newMessagesCount + 1 : newMessagesCount;
                }
                LpPreferences.getInstance().putInt("last_scrolled_first_visible_item_position", adapter.conversationId,
                        firstVisibleItem);
            }
        }
    }

    /**
     * Callback for the result from requesting permissions.
     * This method is invoked for every call on {@link #requestPermissions(String[], int)}.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Handles codes 1 (storage), 2 (camera) and 3 (microphone). A grant runs the pending
        // action and returns. A denial sets sharingType and permission so the shared code below
        // can report it and decide whether to show the settings dialog. Unknown codes leave
        // sharingType null and are logged.
        SharingType sharingType = null;
        String permission = null;
        boolean permissionRequestedBefore = false;

        switch (requestCode) {
            case 1:
                Logger2.debug(TAG, "permission result = " + Arrays.toString(grantResults));
                // The stored storage dialog flag for this brand steers the denial handling after
                // the switch.
                permissionRequestedBefore = LpPreferences.sharedPreferences.getBoolean(
                        LpPreferences.getInstance().getKey("pref_storage_permission_dialog_status", brandId), false);

                if (allGranted(grantResults)) {
                    // A save request left by saveFile wins; otherwise documentSharingAttempt
                    // chooses between the document picker and the gallery.
                    boolean saveWithPermissions = LpPreferences.sharedPreferences.getBoolean(
                            LpPreferences.getInstance().getKey("pref_save_file_with_permissions", brandId), false);
                    if (saveWithPermissions) {
                        // permission was granted, save the file
                        String title = LpPreferences.sharedPreferences.getString(
                                LpPreferences.getInstance().getKey("pref_save_file_path", brandId), null);
                        createNewFile(title);
                    } else if (documentSharingAttempt) {
                        // start the document sharing flow
                        openDocumentPicker();
                        // reset document sharing attempt flag
                        documentSharingAttempt = false;
                    } else {
                        // permission was granted, launch the gallery
                        startGallery();
                    }
                    return;
                } else {
                    // A denial records which kind of share was attempted and resets
                    // documentSharingAttempt before the shared handling.
                    sharingType = (documentSharingAttempt) ? SharingType.DOCUMENT_SHARING : SharingType.PHOTO_SHARING;
                    documentSharingAttempt = false;
                    permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                break;
            case 2:
                permissionRequestedBefore = LpPreferences.sharedPreferences.getBoolean(
                        LpPreferences.getInstance().getKey("pref_camera_permission_dialog_status", brandId), false);
                if (allGranted(grantResults)) {
                    startCamera();
                    return;
                }
                sharingType = SharingType.PHOTO_SHARING;
                permission = android.Manifest.permission.CAMERA;
                break;
            case 3:
                permissionRequestedBefore = LpPreferences.sharedPreferences.getBoolean(
                        LpPreferences.getInstance().getKey("pref_record_permission_dialog_status", brandId), false);
                // A granted microphone request needs no further action here.
                if (allGranted(grantResults)) {
                    return;
                }
                sharingType = SharingType.VOICE_RECORDING;
                permission = android.Manifest.permission.RECORD_AUDIO;
                break;
            default:
                break;
        }

        // Only unknown request codes reach this, because every known code sets sharingType before
        // it breaks out of the switch.
        if (sharingType == null) {
            Logger2.error(TAG, "onRequestPermissionsResult: permissionType was not set", null);
            return;
        }
        try {
            // The rationale branch is a plain deny: false is reported, and a brand whose dialog
            // flag is true has it reset to false. Example: the flag starts false and the user
            // denies with 'Don't ask again'. Rationale is false, so this first denial stores true.
            // The next request is denied by the system with the flag now true, and
            // showPermissionDialog opens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                // user pressed “deny” without checking “Don't ask again”
                Logger2.info(TAG, "User pressed deny button without checking 'Don't ask again' box", null);
                ControllerHolder.getInstance().conversationController.lifecycleEvents.onPermissionResult(sharingType, false);
                if (permissionRequestedBefore) {
                    //this is not the first time permissions are requested
                    //update dialog status so that if permission will be denied again deny dialog will be displayed
                    savePermissionDialogStatus(requestCode, false);
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //user pressed “deny” with flag do not show this again or pressed again after pressing forever
                Logger2.info(TAG, "User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards", null);
                // Reached only when no rationale is due and the first result is a denial; with an
                // empty result array the read of grantResults[0] throws and the catch below logs
                // it.
                ControllerHolder.getInstance().conversationController.lifecycleEvents.onPermissionResult(sharingType, true);
                if (!shouldShowRequestPermissionRationale(permissions[0]) && permissionRequestedBefore) {
                    // user also CHECKED never ask again
                    Logger2.info(TAG, "user also CHECKED never ask again", null);
                    // display modal dialog to take the user to the settings UI
                    showPermissionDialog(requestCode);
                } else if (!permissionRequestedBefore) {
                    //update dialog status so that if permission will be denied again deny dialog will be displayed
                    savePermissionDialogStatus(requestCode, true);
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, "onRequestPermissionsResult: Failed to validate permission states ", e);
        }
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreate, so the locale settings are filled in before any view or
        // controller work.
        super.onAttach(context);

        LocaleSettings localeSettings = LocaleSettings.getInstance();
        // The country comes from the configuration's single locale on every version, while the
        // locale itself is the first entry of the locale list on Android N and later.
        localeSettings.country = context.getResources().getConfiguration().locale.getCountry();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeSettings.locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            localeSettings.locale = context.getResources().getConfiguration().locale;
        }
        String language = localeSettings.locale.getLanguage();
        // replace legacy language codes with their current ones
        if (language.equalsIgnoreCase("iw")) { // HEBREW
            language = "he";
        } else if (language.equalsIgnoreCase("in")) { // INDONESIAN
            language = "id";
        } else if (language.equalsIgnoreCase("ji")) { // YIDDISH
            language = "yi";
        }
        localeSettings.language = language;
    }

    @Override
    public void onDestroy() {
        // release the inline message widgets
        if (inlineMessagesController != null) {
            // Only reached when onActivityCreated got far enough to build the controller; both
            // displays are hidden before the superclass call.
            inlineMessagesController.offHoursDisplay.hide();
            inlineMessagesController.ttrDisplay.hide();
        }
        Logger2.info(TAG, "onDestroy", null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the reads in onCreateView (conversation id, read-only),
        // onActivityCreated (list state) and onCreate (selection and its flag).
        outState.putString("bundle_conversation_id", conversationId);
        outState.putBoolean("read_only", readOnly);
        // messageListView comes from onViewCreated and is dereferenced here without a null check.
        outState.putParcelable("chat_messaging_list_recycler_view_state",
                messageListView.getLayoutManager().onSaveInstanceState());
        outState.putParcelableArrayList("bundle_contextual_behavior_state", contextualMenu.getSelectedItems());
        outState.putBoolean("bundle_contextual_behavior_state_file", contextualMenu.allowMultiple);
    }

    public final void setEnterMessageAccessible(boolean isAccessible) {
        // Changes accessibility importance only when accessibility is enabled, otherwise the call
        // does nothing; NO_HIDE_DESCENDANTS hides the whole input container, children included,
        // from accessibility services while a preview or form covers it.
        if (ViewUtils.isAccessibilityEnabled(getActivity())) {
            if (isAccessible) {
                enterMessageContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                enterMessageContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    @Override
    public void onFormLoaded(boolean formLoaded, String pageTitle) {
        host.onTypingChanged(formLoaded, pageTitle);
    }

    /**
     * Updates the Ui according to the connection state.
     *
     * @param connected whether or not we're currently connected to the servers
     */
    public final void onConnectionChanged(boolean connected) {
        Logger2.debug(TAG, "onConnectionChanged isConnected = " + connected);
        // The input bar is updated unconditionally, so enterMessage must exist, while the list
        // update is skipped when the list is null.
        enterMessage.onConnectionChanged(connected);
        if (messageListView != null) {
            messageListView.onConnectionChanged(connected);
        }
        // On reconnect an ACTIVE chat state is sent with the brand id in both id arguments, and
        // ClosedConversationNotifier is run against the dialogs controller.
        if (connected) {
            // on connection re-established, we post the state of input focused as active
            ControllerHolder.getInstance().conversationController.sendDialogEvent(brandId, brandId, ChatState.ACTIVE);
            ConversationStore store = ControllerHolder.getInstance().conversationController.dialogsController;
            ViewUtils.execute(new ClosedConversationNotifier(store, brandId));
        }

        if (getActivity() instanceof VisibilityListener) {
            ((VisibilityListener) getActivity()).onStateChanged(connected);
        }

        // An open feedback form is told about the connection change as well.
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        if (feedbackFragment != null) {
            feedbackFragment.onStateChanged(connected);
        }
    }

    @Override
    public void onFormResult(boolean isFormSuccessfulSubmitted, String url) {
        // Only an unsuccessful submission makes the input reachable for accessibility again; the
        // host gets the result either way.
        if (!isFormSuccessfulSubmitted) {
            setEnterMessageAccessible(true);
        }
        host.onStatusChanged(isFormSuccessfulSubmitted, url);
    }

    public void openLink(String url, boolean fromExternalApp, LinkType type) {
        try {
            Intent intent = null;
            Uri uri = null;
            // URL, PHONE and EMAIL each build a matching intent and URI, while any other type
            // leaves both null so nothing is launched.
            switch (type) {
                case URL:
                    intent = new Intent(Intent.ACTION_VIEW);
                    if (!fromExternalApp && !url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                    uri = Uri.parse(url);
                    break;
                case PHONE:
                    intent = new Intent(Intent.ACTION_DIAL);
                    uri = Uri.parse("tel:" + url);
                    break;
                case EMAIL:
                    intent = new Intent(Intent.ACTION_SENDTO);
                    uri = Uri.parse("mailto:" + url);
                    break;
                default:
                    break;
            }

            if (intent != null && uri != null) {
                intent.setData(uri);
                // The intent only starts when some installed app can handle it; any exception
                // along the way is logged instead of thrown.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, "Failed to open a link.", e);
        }
    }

    public void openFile(String filePath, MenuAction mode) {
        // An empty or null path is logged and ignored; mode.name() is called here, so mode must be
        // non-null.
        if (TextUtils.isEmpty(filePath)) {
            Logger2.debug(TAG, "invalid filepath = " + filePath + " cannot perform action " + mode.name());
            return;
        }

        final File file = new File(filePath);
        // The MIME type comes from the lower-cased extension of the path, and the file is exposed
        // through a FileProvider URI whose authority is the fixed prefix plus this app's package
        // name.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(filePath).toLowerCase());
        Uri contentUri = FileProvider.getUriForFile(getActivity(),
                "com.evdedex.infra.provider." + getActivity().getApplicationInfo().packageName,
                file);

        Intent intent = new Intent();
        String chooserTitle = null;
        // SHARE sends the file as a stream and OPEN views it; both put
        // FLAG_GRANT_READ_URI_PERMISSION on the intent.
        switch (mode) {
            case SHARE:
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                intent.setDataAndType(contentUri, mimeType);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooserTitle = getResources().getString(R.string.lp_file_share);
                break;
            case OPEN:
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(contentUri, mimeType);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooserTitle = getResources().getString(R.string.lp_file_open);
                break;
            default:
                break;
        }
        //Loop through all appropriate packages
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfoList != null && !resInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        // Marks a wait for another app before leaving, so onPause keeps single-conversation data
        // and onStop can start the background service.
        waitingForResult = true;

        getActivity().startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public void saveFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Logger2.debug(TAG, "invalid filepath = " + filePath + " cannot save file ");
            return;
        }

        // The path is stored first because, when a permission has to be requested,
        // onRequestPermissionsResult reads it back from preferences.
        LpPreferences.getInstance().putString("pref_save_file_path", brandId, filePath);

        // Runtime permission applies from Android M, and below that the file is created directly.
        // Example: on M without the permission, checkStoragePermission requests code 1 and the
        // flag is stored as true, so a later grant calls createNewFile with the stored path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // if we have the permission
            if (checkStoragePermission(getActivity())) {
                // yep we can save the file
                createNewFile(filePath);
                //reset flag as we have a valid permission and successful created the file
                LpPreferences.getInstance().putBoolean("pref_save_file_with_permissions", brandId, false);
            } else {
                // ask user permission after processing the file
                LpPreferences.getInstance().putBoolean("pref_save_file_with_permissions", brandId, true);
            }
        } else {
            createNewFile(filePath);
        }
    }

    public void onAttachmentSelected(FileType type, String path, String mime, long duration,
                                     long width, String thumb) {
        // An empty path means the attachment is uploaded, with the brand id passed in both id
        // arguments.
        if (TextUtils.isEmpty(path)) {
            ControllerHolder.getInstance().conversationController.uploadFileWithRowIds(type, this.brandId, this.brandId, mime, duration, width, thumb);
        } else {
            // While items can be selected, a tap on an attachment does nothing.
            if (contextualMenu.isSelectable()) {
                return;
            }
            switch (type.category) {
                case IMAGE:
                    // An image preview already in the fragment manager is reused, otherwise a new
                    // one gets the path as imageUri. It is added to the child container on the
                    // back stack, and the input is hidden from accessibility while it shows.
                    imagePreviewFragment = (FullImageFragment) getFragmentManager()
                        .findFragmentByTag(FullImageFragment.class.getSimpleName());
                    if (imagePreviewFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUri", path);
                        FullImageFragment newImageFragment = new FullImageFragment();
                        newImageFragment.setArguments(bundle);
                        imagePreviewFragment = newImageFragment;
                    }
                    setEnterMessageAccessible(false);
                    androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.addToBackStack(FullImageFragment.TAG);
                    transaction.add(R.id.lpui_fragment_child_container, imagePreviewFragment, FullImageFragment.TAG);
                    transaction.commit();
                    break;
                case DOCUMENT:
                    openFile(path, MenuAction.OPEN);
                    break;
                default:
                    break;
            }
        }
    }

    /** Copies to Clipboard */
    public void copyToClipboard(String text) {
        // Uses the context held by Infra, so it works without an attached activity.
        Context context = Infra.instance.context;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Returns reference to {@link PciFormFragment}
     */
    public final FeedbackFragment getFeedbackFragment() {
        // Looks the form up by tag in the child fragment manager and returns null when none is
        // present.
        return (FeedbackFragment) getChildFragmentManager().findFragmentByTag(FeedbackFragment.TAG);
    }

    /**
     * Returns reference to {@link CsatFragment}
     */
    public final PciFormFragment getCsatFragment() {
        return (PciFormFragment) getChildFragmentManager().findFragmentByTag(PciFormFragment.TAG);
    }

    /**
     * Hide feedback fragment
     */
    public final void hideFeedbackFragment() {
        // The input bar is shown again before the feedback form slides out.
        enterMessage.showEnterMessage(true);
        final FeedbackFragment feedbackFragment = getFeedbackFragment();
        Logger2.debug(TAG, "CSAT_FLOW: hideFeedBackFragment, fragment = " + feedbackFragment);
        if (feedbackFragment != null) {
            feedbackFragment.slideOutFragment();
        }
    }

    /**
     * Remove Child Fragment from Activity
     */
    public final void removeChildFragment(final Fragment fragment) {
        // A null fragment is ignored, as is one that passes the isAdded() check.
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        // executePendingTransactions applies the removal at once, so a later add under the same
        // tag does not find the old fragment.
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onFormClosed() {
        // Typing state is cleared on the host, and the child back stack is popped only while an
        // activity is attached.
        host.onTypingChanged(false, null);

        if (getActivity() != null) {
            getChildFragmentManager().popBackStack();
        }

        //set proper focus
        if (ViewUtils.isAccessibilityEnabled(getActivity())) {
            // With accessibility on, focus goes to the list and then to the last row if it has a
            // view holder; otherwise focus goes back to the input bar.
            setEnterMessageAccessible(true);
            messageListView.requestFocus();
            RecyclerView.ViewHolder vh = messageListView.findViewHolderForAdapterPosition(messageListView.messagesAdapter.getItemCount() - 1);
            if (vh != null)
                vh.itemView.requestFocus();
        } else {
            enterMessage.requestFocus();

        }
    }

    @Override
    public void onVisibilityChanged(boolean isOnline) {
        host.onOnlineChanged(isOnline);
    }

    @Override
    public void onFormAborted() {
        Logger2.info(TAG, "CSAT_FLOW: slideOutFragment, popping back stack", null);
        // The host is told the form is gone before the back stack is popped, and
        // CsatDismissedRunnable is posted to the main handler, if there is one, so it runs after
        // this method returns.
        host.onMessageUpdated(false, null);

        if (getActivity() != null) {
            getChildFragmentManager().popBackStack();
        }
        Logger2.debug(TAG, "CSAT_FLOW: slideOutFragment, " +
                "popping back stack completed. getFeedbackFragment() = " + getFeedbackFragment());
        final ConnectionListener lifecycle =
                ControllerHolder.getInstance().conversationController.lifecycleEvents;
        final CsatDismissedRunnable dismissedRunnable = new CsatDismissedRunnable(lifecycle);
        final Handler handler = Infra.instance.mainHandler;
        if (handler != null) {
            handler.post(dismissedRunnable);
        }
        //set proper focus
        if (ViewUtils.isAccessibilityEnabled(getActivity())) {
            setEnterMessageAccessible(true);
            messageListView.requestFocus();
            RecyclerView.ViewHolder vh = messageListView.findViewHolderForAdapterPosition(messageListView.messagesAdapter.getItemCount() - 1);
            if (vh != null) {
                vh.itemView.requestFocus();
            }
        }
    }

    public void notifyFragmentClosed() {
        final ConversationStore store = ControllerHolder.getInstance().conversationController.dialogsController;
        // The fragment-closed broadcast goes out at once, while ConversationClosedRunnable is
        // posted to the main handler and skipped when there is no handler.
        ViewUtils.sendBroadcast("BROADCAST_CONVERSATION_FRAGMENT_CLOSED");
        final ConnectionListener lifecycleEvents = store.chatStore.lifecycleEvents;
        final ConversationClosedRunnable closedRunnable = new ConversationClosedRunnable(lifecycleEvents);
        final Handler handler = Infra.instance.mainHandler;
        if (handler != null) {
            handler.post(closedRunnable);
        }
    }

    @Override
    public void submitFeedback(String comment, int rating) {
        // The form is dismissed through the host first, then FeedbackSubmitRunnable carries the
        // comment and rating to the lifecycle listeners on the main handler.
        final FeedbackFragment feedbackFragment = getFeedbackFragment();

        //Close the feedback form view
        if (feedbackFragment != null) {
            host.onFeedbackDismissed(feedbackFragment);
        }

        final ConnectionListener events =
                ControllerHolder.getInstance().conversationController.lifecycleEvents;
        final FeedbackSubmitRunnable submitRunnable = new FeedbackSubmitRunnable(events, comment, rating);
        final Handler handler = Infra.instance.mainHandler;
        if (handler != null) {
            handler.post(submitRunnable);
        }
    }

    /**
     * Opens new conversation
     *
     * @param conversationId specific conversationId
     */
    public void openConversation(final String conversationId) {
        this.conversationId = conversationId;
        // Hides the TTR display, which requires inlineMessagesController to be non-null at this
        // point.
        inlineMessagesController.ttrDisplay.hide();
        final Activity activity = getActivity();

        if (activity != null) {
            View focusedView = activity.getCurrentFocus();

            // Without a focused view there is no window token to hide the keyboard from, so the
            // window's soft input mode is set to hidden instead.
            if (focusedView == null) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } else {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    /**
     * Starts the camera for a result (request code 1546)
     * using the {@link MediaStore#ACTION_IMAGE_CAPTURE} intent.
     */
    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Runs only when some camera app can take the intent; otherwise nothing happens and
        // waitingForResult stays as it was.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            Uri newImageUri;
            try {
                //get image uri and save it for later use in preference
                newImageUri = ImageUtils.createImageFileUri(getContext(), brandId);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, newImageUri);
                // The output URI is saved in preferences because onActivityResult reads the camera
                // result for request 1546 back from there, not from the returned intent.
                LpPreferences.getInstance().putString("pref_lp_photo", brandId, newImageUri.toString());

                Logger2.info(TAG, "startCamera: starting camera", null);
                // Before Lollipop every matching camera app is granted read and write access to
                // the URI, and onActivityResult revokes it after the picture is taken.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    for (ResolveInfo resolvedIntentInfo : getContext()
                            .getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY))
                    {
                        String packageName = resolvedIntentInfo.activityInfo.packageName;
                        getContext().grantUriPermission(packageName, newImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
                Logger2.debug(TAG, "startCamera: imageUri = " + newImageUri);
                waitingForResult = true;
                startActivityForResult(intent, 1546);
            } catch (IOException ex) {
                Logger2.error(TAG, "IOException launching camera Intent", ex);
            }
        }
    }

    /** Opens the gallery (the attachment menu's gallery item). */
    public final void openGallery() {
        startGallery();
    }

    /** Opens the camera (the attachment menu's camera item). */
    public final void openCamera() {
        startCamera();
    }

    public final void startGallery() {
        // Picks one image from external media; the result comes back as request 1545 in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        Logger2.info(TAG, "startGallery: starting gallery", null);
        waitingForResult = true;
        startActivityForResult(intent, 1545);
    }

    /**
     * Returns true if the storage permission is granted, otherwise requests it.
     */
    public boolean checkStoragePermission(final Activity activity) {
        final String writePermission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Returns true at once when the permission is granted. Otherwise the lifecycle listener is
        // told whether this is a document or a photo share, both storage permissions are requested
        // under code 1, and false is returned while that request is pending.
        if (ContextCompat.checkSelfPermission(activity, writePermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        final SharingType sharingType = documentSharingAttempt
                ? SharingType.DOCUMENT_SHARING
                : SharingType.PHOTO_SHARING;

        ControllerHolder.getInstance()
                .conversationController
                .lifecycleEvents
                .setSharingType(sharingType);
        final String[] perms = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // request permissions
        requestPermissions(perms, 1);
        return false;
    }

    /**
     * Create a file saving location from user
     */
    public final void createNewFile(String path) {
        try {
            // The suggested file name is the last path segment and the MIME type comes from the
            // extension; the user picks the location, which comes back as request 4 in
            // onActivityResult.
            String title = new File(path).getName();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());

            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_TITLE, title);

            waitingForResult = true;
            startActivityForResult(intent, 4);
        } catch (Exception e) {
            Logger2.error(TAG, "createNewFile: Failed to send request to create new file ", e);
        }
    }

    public void openDocumentPicker() {
        // size must equal the length of extensions, which is 8 here.
        final int size = 8;
        final String[] extensions = {"pdf", "docx", "pptx", "xlsx", "jpg", "jpeg", "png", "gif"};

        // Designate the types of files we want returned
        final ArrayList<String> mimeTypes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensions[i]);
            mimeTypes.add(mimeType);
        }

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to the listed types;
        // the chosen document comes back as request 1547.
        intent.setType("*/*");

        // Designate the types of extensions we want returned
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        //Show advanced media picker
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        waitingForResult = true;
        startActivityForResult(intent, 1547);
    }

    /**
     * Returns `true` if {@code grantResult} value of `PERMISSION GRANTED`
     * for each value in parameter
     *
     * @param grantResults The grant results for the corresponding permissions
     * which is either {@link PackageManager#PERMISSION_GRANTED}
     * or {@link PackageManager#PERMISSION_DENIED}.
     * Never null.
     * @return boolean
     */
    public final boolean allGranted(int[] grantResults) {
        // An empty array counts as not granted, and any single denied entry fails the whole
        // request.
        if (grantResults.length < 1) {
            return false;
        }

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Handles the results of the gallery, camera, document picker and file saving requests.
     *
     * NOTE- the intent can be NULL
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger2.info(TAG, "onActivityResult", null);
        Logger2.debug(TAG, "onActivityResult: resultCode = " + resultCode);
        // Gallery result: the selected URI is required, and its path is used to look up
        // orientation with the camera flag false before the caption preview opens.
        if (requestCode == 1545 && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                Logger2.error(TAG, "onActivityResult: image URI selected from Gallery is null", null);
                return;
            }
            int imageOrientation = ImageUtils.getImageOrientation(ImageUtils.getImagePath(getActivity(), data.getData()), false);
            showCaptionPreview(data.getData(), imageOrientation, false);
        } else if (requestCode == 1546 && resultCode == Activity.RESULT_OK) {
            LpPreferences preferences = LpPreferences.getInstance();
            // Camera result: the URI comes from the preference written in startCamera, which is
            // where the camera saved the picture.
            String imageUriString = LpPreferences.sharedPreferences.getString(preferences.getKey("pref_lp_photo", brandId), null);

            if (imageUriString == null) {
                Logger2.error(TAG, "onActivityResult: image URI from preferences is null", null);
                return;
            }
            Uri uri = Uri.parse(imageUriString);
            int imageOrientation = ImageUtils.getImageOrientation(ImageUtils.getImagePath(getActivity(), uri), true);
            // reset permissions in case of Lollipop and below
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                getContext().revokeUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            showCaptionPreview(Uri.parse(imageUriString), imageOrientation, true);
        } else if (requestCode == 1547 && resultCode == Activity.RESULT_OK) {
            // Document result: orientation is read only for types that are not documents, such as
            // images, while documents keep 0.
            if (data != null && data.getData() != null) {
                FileType type = ViewUtils.getFileType(data.getData().toString(), getActivity());
                int imageOrientation = 0;
                if (!ViewUtils.isDocumentType(type)) {
                    imageOrientation = ImageUtils.getImageOrientation(ImageUtils.getImagePath(getActivity(), data.getData()), false);
                }
                showCaptionPreview(data.getData(), imageOrientation, false);
            }
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // File-save result: copies the file stored under pref_save_file_path into the document
            // the user just created.
            if (data != null) {
                Uri dstPath = data.getData();
                LpPreferences preferences = LpPreferences.getInstance();
                String currentPath = LpPreferences.sharedPreferences.getString(preferences.getKey("pref_save_file_path", brandId), null);
                boolean isFileSaved = false;
                if (!TextUtils.isEmpty(currentPath)) {
                    File srcFile = new File(currentPath);
                    Context ctx = requireActivity().getApplicationContext();
                    FileInputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    ParcelFileDescriptor parcelFileDescriptor = null;

                    try {
                        inputStream = new FileInputStream(srcFile);
                        parcelFileDescriptor = ctx.getContentResolver().openFileDescriptor(dstPath, "w");
                        fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

                        // Copies in 5120-byte chunks; read returns -1 at end of file, which ends
                        // the loop, and isFileSaved becomes true only after the whole copy has
                        // completed.
                        byte[] buffer = new byte[5120];
                        int count;
                        while ((count = inputStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, count);
                        }
                        isFileSaved = true;
                    } catch (Exception e) {
                        Logger2.error("FileUtils", "Failed to copy file from privateDir to publicDir. ", e);
                    } finally {
                        // The streams are closed in order, input first; a failure while closing is
                        // logged and does not change isFileSaved.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                            if (parcelFileDescriptor != null) {
                                parcelFileDescriptor.close();
                            }

                        } catch (IOException e) {
                            Logger2.error("FileUtils", "Failed to close fileOutputStream/parcelFileDescriptor ", e);
                        }
                    }

                    // Show file location toast
                    if (isFileSaved) {
                        // The toast appears only after a complete copy, and the log line after it
                        // records both paths and the outcome.
                        String msgStr = getResources().getString(R.string.lp_file_saved_to_toast);
                        Toast.makeText(getActivity(), msgStr, Toast.LENGTH_LONG).show();
                    }
                    Logger2.debug(TAG, "Saving file from: srcPath = [" + srcFile.getPath() + "] to dstPath [" + dstPath.getPath() + "] isFileSaved = " + isFileSaved);
                }
            }
        }
    }

    public final void showCaptionPreview(Uri uri, int imageOrientation, boolean isImageFromCamera) {
        // Check file type and show caption preview only if file type is supported ( not unknown )
        if (ViewUtils.getFileType(uri.toString(), getContext()) != FileType.UNKNOWN) {
            // When an existing preview passes the isAdded() check nothing is replaced. Otherwise any
            // old preview is removed and a new one is added under the same tag and pushed to the
            // back stack.
            Fragment captionPreviewFragment = (CaptionPreviewFragment) getChildFragmentManager().findFragmentByTag("CaptionPreviewFragment");
            if (captionPreviewFragment != null && captionPreviewFragment.isAdded()) {
                return;
            }
            removeChildFragment(captionPreviewFragment);
            Bundle bundle = new Bundle();
            // The preview receives the brand, the URI string, the orientation and the camera flag
            // as its arguments.
            bundle.putString("BRAND_ID", brandId);
            bundle.putString("IMAGE_URI", uri.toString());
            bundle.putInt("IMAGE_ORIENTATION", imageOrientation);
            bundle.putBoolean("IMAGE_FROM_CAMERA", isImageFromCamera);
            captionPreviewFragment = new CaptionPreviewFragment();
            // Add the fragment to the child container
            captionPreviewFragment.setArguments(bundle);
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.lpui_fragment_child_container, captionPreviewFragment, "CaptionPreviewFragment");
            transaction.addToBackStack("CaptionPreviewFragment");
            setEnterMessageAccessible(false);
            transaction.commit();
        } else {
            // File types that getFileType reports as UNKNOWN end here, with a not-supported toast
            // instead of a preview.
            Toast.makeText(getContext(), R.string.lp_failed_file_type_not_supported, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Changes the preference for a certain permission dialog type.
     *
     * @param permissionType permission request code
     * @param flag boolean value
     */
    public final void savePermissionDialogStatus(int permissionType, boolean flag) {
        // Codes match the permission request codes: 1 storage, 2 camera, 3 microphone; any other
        // code stores nothing.
        switch (permissionType) {
            case 1:
                LpPreferences.getInstance().putBoolean("pref_storage_permission_dialog_status", brandId, flag);
                break;
            case 2:
                LpPreferences.getInstance().putBoolean("pref_camera_permission_dialog_status", brandId, flag);
                break;
            case 3:
                LpPreferences.getInstance().putBoolean("pref_record_permission_dialog_status", brandId, flag);
                break;
            default:
                break;
        }
    }

    public final void showPermissionDialog(int permissionType) {
        // The generic title and settings message are format strings that take the permission's
        // name. For code 2 the camera title fills both, and the camera-specific message goes in
        // front of the settings message. Unknown codes return without showing a dialog.
        final String title = getResources().getString(R.string.lp_enable_permission_dialog_title);
        final String message = getResources().getString(R.string.lp_permission_dialog_go_to_settings_message);
        String formattedTitle;
        String formattedMessage;
        int icon;

        switch (permissionType) {
            case 1:
                String storageTitle = getResources().getString(R.string.lp_storage_permission_dialog_title);
                formattedTitle = String.format(title, storageTitle);
                formattedMessage = getResources().getString(R.string.lp_enable_storage_permission_dialog_message) + " " + String.format(message, storageTitle);
                icon = R.drawable.lpmessaging_ui_ic_document;
                break;
            case 2:
                String cameraTitle = getResources().getString(R.string.lp_camera_permission_dialog_title);
                formattedTitle = String.format(title, cameraTitle);
                formattedMessage = getResources().getString(R.string.lp_enable_camera_permission_dialog_message) + " " + String.format(message, cameraTitle);
                icon = R.drawable.lpmessaging_ui_ic_camera;
                break;
            case 3:
                String micTitle = getResources().getString(R.string.lp_microphone_permission_dialog_title);
                formattedTitle = String.format(title, micTitle);
                formattedMessage = getResources().getString(R.string.lp_enable_microphone_permission_dialog_message) + " " + String.format(message, micTitle);
                icon = R.drawable.lpinfra_ui_ic_mic;
                break;
            default:
                return;
        }

        try {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(icon);
            imageView.setColorFilter(ViewUtils.getColor(R.color.lp_blue), PorterDuff.Mode.SRC_IN);

            TextView textView = new TextView(getActivity());
            textView.setText(formattedMessage);
            textView.setPadding(50, 50, 50, 0);
            textView.setGravity(Gravity.CENTER);

            // The dialog cannot be cancelled, so the user must press a button; the positive button
            // goes to AppSettingsClickListener and the negative button only closes the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setIcon(imageView.getDrawable())
                    .setTitle(formattedTitle)
                    .setView(textView)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.lp_permission_dialog_settings_button), new AppSettingsClickListener(ConversationFragment.this))
                    .setNegativeButton(getResources().getString(R.string.lp_permission_dialog_cancel_button), null)
                    .show();

            // The dialog's buttons exist only after show(), so their colours are set here, and
            // only when both are present.
            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (negativeButton != null && positiveButton != null) {
                negativeButton.setTextColor(ViewUtils.getColor(R.color.lp_blue));
                positiveButton.setTextColor(ViewUtils.getColor(R.color.lp_blue));
            }

        } catch (Exception e) {
            Logger2.error(TAG, "Failed to display permission dialog.", e);
        }
    }

    public final void clearConversationData() {
        // Removes the hide-closed flag and resets the last update time to 0 for this brand before
        // the controller clears its data and local data is reset; getActivity() must be non-null.
        LpPreferences.getInstance().remove("hide_closed_conversations", brandId);
        LpPreferences.getInstance().putLong("KEY_PREF_LAST_UPDATE_TIME", brandId, 0L);

        ControllerHolder.getInstance().conversationController.clearAllConversationData(brandId);
        ViewUtils.resetLocalData(this.getActivity().getApplicationContext());
    }

    @Override
    public void saveRating(int rating, int conversationEndReason) {
        final ConversationController contr =
                ControllerHolder.getInstance().conversationController;
        // The rating request carries the brand's account id and conversationId, which is null
        // unless it was restored or set by openConversation, and goes out through the shared
        // SocketManager.
        CsatRequest request = new CsatRequest(contr.accountsController.getAccountId(brandId),
                        this.conversationId, rating, conversationEndReason);
        SocketManager.getInstance().sendRequest(request);
    }
}
