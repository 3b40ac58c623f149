/*
 * Fills a ConversationController's stores, managers and flags once, then hands initialization on
 * to the wrapped delegate. getState prefers the delegate's own state and falls back to its view
 * params.
 */
package app.messaging;

import android.content.Context;

import com.evdedex.infra.ConversationViewParams;

import app.connection.AccountsManager;
import app.core.statemachine.Delegate;
import app.filesharing.FileSharingManager;
import app.media.AudioRecorderPlayer;
import app.messaging.store.ConversationStore;
import app.messaging.store.DialogStore;
import app.messaging.store.FileStore;
import app.messaging.store.MessageRepository;
import app.messaging.store.OffHoursState;
import app.messaging.store.UserStore;
import app.messaging.ui.setup.UiConfig;
import app.sdk.messaging.commands.fetch.RequestQueue;
import app.sdk.messaging.connection.ConnectionsManager;
import app.util.view.ViewUtils;
import callback.ErrorCallback;
import messaging.resources.FlagIds;

/**
 * The messaging step of the SDK's initialization (run by Infra's InitTask once the shared services
 * exist): builds the controller's stores and managers, then runs the UI step it wraps. The host's
 * callback is the wrapped step's.
 */
public class BoringObjectCreators extends Delegate {

    public final ConversationController controller;
    public final Delegate delegate;
    public final Context context;
    public final UiConfig uiConfig;

    public BoringObjectCreators(ConversationController controller, Delegate delegate, Context context, UiConfig uiConfig) {
        this.controller = controller;
        this.delegate = delegate;
        this.context = context;
        this.uiConfig = uiConfig;
    }

    @Override
    public ErrorCallback getState() {
        // The delegate's state wins; only when it is null does the delegate's view params object
        // serve as the callback.
        ErrorCallback state = delegate.getState();
        return state != null ? state : delegate.getViewParams();
    }

    @Override
    public void initialize() {
        ConversationController controller = this.controller;
        // A repeated init keeps the stores built the first time.
        if (!controller.isInitialized) {
            // The application context is stored first because the file-sharing manager built below
            // receives it, so it must be set before that line.
            controller.appContext = context.getApplicationContext();
            controller.accountsController = new AccountsManager();
            controller.connectionsController = new ConnectionsManager(controller);
            controller.idResolver = new UserStore();
            controller.statusStore = new FileStore();
            controller.dialogsController = new ConversationStore(controller);
            controller.dialogStore = new DialogStore(controller);
            controller.dataRepository = new MessageRepository(controller);
            // These three fields alias stores built above rather than new objects, so both names
            // share one instance; they must come after those constructions or they would copy
            // null.
            controller.conversationStore = controller.dialogsController;
            controller.dialogController = controller.dialogStore;
            controller.fileStore = controller.statusStore;
            controller.requestQueue = new RequestQueue();
            controller.offHoursState = new OffHoursState();
            controller.sessionState = new AudioRecorderPlayer();
            controller.mediaUploader = new FileSharingManager(controller, controller.appContext);
            // Read once here; a flag change after the first init is not picked up, since this
            // block never runs again.
            controller.useBackgroundService = ViewUtils.isFlagEnabled(FlagIds.upload_photo_using_service);
            // View params set before init are kept; only a missing one gets a default.
            if (controller.viewParams == null) {
                controller.setViewParams(new ConversationViewParams());
            }
            // Set last, so the guard above skips this whole block on later calls.
            controller.isInitialized = true;
        }
        // Runs on every call, including repeats, after the controller is filled.
        delegate.initialize();
    }
}
