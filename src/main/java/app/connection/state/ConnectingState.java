/*
 * Runs the connection tasks one by one, tracking progress in the machine's taskIndex and
 * retryPolicy. On entry it checks token expiry, then picks the short task list or the full one
 * from the stored connection entry and config, and fires the first RunTaskEvent. A success
 * advances the index and schedules the next run; a failure advances the retry policy and schedules
 * a delayed retry, or gives up and moves to the disconnected state. Disconnect and background
 * requests only set flags, acted on at the next task boundary by disconnectIfShuttingDown, or at
 * once when a retry is waiting. Past the last task, the machine moves to the connected foreground
 * state or the disconnecting state.
 */
package app.connection.state;

import android.os.Handler;

import app.connection.events.BackgroundEvent;
import app.connection.events.ConnectEvent;
import app.connection.events.DisconnectEvent;
import app.connection.events.ForegroundEvent;
import app.connection.events.RunTaskEvent;
import app.connection.events.SecondaryConnectEvent;
import app.connection.events.SecondaryTaskSuccessEvent;
import app.connection.events.TaskFailedEvent;
import app.connection.events.TaskSuccessEvent;
import app.conversation.fetch.ResultTask;
import app.conversation.fetch.SiteSettingsCallback;
import app.core.Infra;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.ConnectionListener;
import app.messaging.UnauthenticatedExpiredRunnable;
import app.messaging.command.ResolveConversationCommand;
import app.messaging.store.ConnectionCore;
import app.messaging.store.ConnectionEntry;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.DataStoreHolder;
import app.messaging.store.DeleteOldConsumerTask;
import app.messaging.store.StoreHolder;
import app.messaging.store.UserStore;
import app.util.view.ViewUtils;
import auth.AuthState;

/**
 * Connection state that runs the sequence of connection tasks.
 */
public class ConnectingState extends ConnectionState {
    /** Flag: Disconnect pending */
    public boolean disconnectPending = false;
    /** Flag: Go to background pending. */
    public boolean backgroundPending = false;
    /** Delayed runnable in case we need to retry the task after some delay */
    public Runnable delayedTask = null;
    /** Which flow are we on */
    public boolean useShortFlow = false;

    /** Reference to the parent machine. */
    public final ConnectionStateMachine machine;

    /**
     * The consumer's token expired outside the unauthenticated flow: it is dropped and the host app
     * hears it as an IDP connection error, so it can sign in again.
     */
    public static void notifyTokenExpired(ConnectionCore connection) {
        // The connection is logged out before the IDP error is sent to the listener.
        ConnectionCore.logout(connection);
        connection.conversationController.lifecycleEvents.onConnectionError(ConnectionEventType.IDP, "token expired");
    }

    /** The only constructor */
    public ConnectingState(
            ConnectionStateMachine machine,
            String brand,
            String cid) {

        super(brand, cid);
        this.machine = machine;
    }

    @Override
    public void onEntry() {
        super.onEntry();

        DataStoreHolder settings = this.machine.settings;
        ViewUtils.sendBroadcast("BROADCAST_START_CONNECTING");

        // Start time of this connecting pass, kept in a static field.
        ConnectionTimer.startMillis = System.currentTimeMillis();

        Logger2.logWithCategory("AmsConnection", LogCategory.LOGIN, "Start connecting for brand: " + settings.store.brand);

        // Check whether the current token is expired; if so, notify the host app unless we are in UnAuth flow.
        if (machine.connectionFactory.getSettings().isTokenExpired(machine.connectionId)) {
            // In the UN_AUTH state an expired token only produces a log line and the flow carries
            // on.
            if (machine.connectionFactory.getSettings().getAuthState(machine.connectionId) != AuthState.UN_AUTH) {
                Logger2.logWithCategory(brand, LogCategory.LOGIN, "ConnectingState actionOnEntry: token expired, notifying host app... moving to disconnected.");
                notifyTokenExpired(machine.settings.store);
                machine.transitionTo(machine.disconnectedState);
                return;
            }
            Logger2.logWithCategory(brand, LogCategory.LOGIN, "ConnectingState actionOnEntry: token expired, but we are in UnAuth flow. we will NOT notify the host app... continuing connecting, will refresh token soon...");
        }

        boolean getCultureFromPersistence = false;

        ConnectionEntry entry = machine.connectionFactory.getSettings().connections.get(machine.connectionId);
        // With a stored entry whose status is not valid, the version check is skipped and
        // getCultureFromPersistence stays false, forcing the full flow.
        if (entry == null || entry.status.isValid()) {
            ConnectionConfig config = machine.connectionFactory.getSettings().getConfig(machine.connectionId);
            String sdkVersion;
            boolean versionsCompatible;
            // Versions count as incompatible only when both are non-null and either one is
            // unsupported; a null version in either field counts as compatible.
            if (config.acCdnVersion != null && (sdkVersion = config.leCdnVersion) != null
                    && (!SiteSettingsCallback.isSupportedVersion(sdkVersion) || !SiteSettingsCallback.isSupportedVersion(config.acCdnVersion))) {
                versionsCompatible = false;
            } else {
                versionsCompatible = true;
            }
            // Example: compatible versions and fullConnectionFlowRequired false give true and the
            // short list; a set flag gives the full list.
            getCultureFromPersistence = versionsCompatible
                    && !machine.connectionFactory.getSettings().getConfig(machine.connectionId).fullConnectionFlowRequired;
        }

        if (getCultureFromPersistence) {
            Logger2.logWithCategory(brand, LogCategory.LOGIN, "ConnectingState actionOnEntry: "+
                    "Persistence has CSDS data. Start short connection process");
            machine.pendingTasks = machine.taskSequences.foregroundTasks;
            useShortFlow = true;
        }
        else {
            Logger2.logWithCategory(brand, LogCategory.LOGIN, "ConnectingState actionOnEntry: "+
                    "CSDS data is missing from persistence OR version wasn't compatible on last connection or full flow required.");
            machine.pendingTasks = machine.taskSequences.allTasks;
            useShortFlow = false;
        }

        // Each entry starts from the first task with a fresh retry policy and cleared flags, so
        // requests from an earlier pass don't carry over.
        machine.taskIndex = 0;
        machine.retryPolicy.reset();

        disconnectPending = false;
        backgroundPending = false;
        // This event reaches handleLogout, which runs the task at index 0.
        machine.sendEvent(new RunTaskEvent());
    }

    @Override
    public void onExit() {
        super.onExit();

        // Cancels a scheduled retry so it cannot fire a RunTaskEvent into another state.
        if (delayedTask != null) {
            Logger2.logDebug(brand, "Clearing waiting delayed tasks.");
            machine.cancelScheduled(delayedTask);
            delayedTask = null;
        }
    }

    //--------------------------------------------------------------------------
    //          H A N D L E R S
    //--------------------------------------------------------------------------

    @Override
    public boolean isInBackground() {
        // Reports true for every call, whatever the foreground checker says.
        return true;
    }

    @Override
    public void handleService(ConnectEvent e) {
        super.handleService(e);
        Logger2.logDebug(brand, "Already Connecting");
        // A new connect request cancels a pending disconnect; a pending background request is
        // kept.
        disconnectPending = false;
    }

    @Override
    public void handleConnected(DisconnectEvent e) {
        super.handleConnected(e);
        Logger2.logDebug(brand, "Got DisconnectEvent...");
        disconnectPending = true;
        // A non-null delayedTask means a retry is waiting and no task is running, so the machine
        // leaves now; otherwise the flag is acted on at the next task boundary.
        if (delayedTask != null) {
            machine.transitionTo(machine.disconnectingState);
        }
    }

    @Override
    public void handleBackground(BackgroundEvent e) {
        super.handleBackground(e);
        Logger2.logDebug(brand, "Got BackgroundEvent. Disconnecting...");
        backgroundPending = true;
        if (delayedTask != null) {
            machine.transitionTo(machine.disconnectingState);
        }
    }

    @Override
    public void handleDisconnected(ForegroundEvent e) {
        super.handleDisconnected(e);
        Logger2.logDebug(brand, "Cancel any background waiting event");
        // Only the background request is cancelled; a pending disconnect still applies.
        backgroundPending = false;
    }

    @Override
    public void handleLogout(RunTaskEvent e) {
        // The event being handled is the scheduled retry or a fresh run, so no retry is waiting
        // from here on.
        delayedTask = null;

        if (disconnectIfShuttingDown()) {
            return;
        }

        boolean inForeground = this.machine.foregroundChecker.isForeground(this.machine.connectionId);

        if (machine.taskIndex < machine.pendingTasks.size()) {

            ResultTask task =
                    machine.pendingTasks.get(machine.taskIndex);

            // Skip blocking tasks while the conversation is not in the foreground.
            if (task.isBlocking() && !inForeground) {
                ConnectionStateMachine.nextTaskIndex(machine);
                machine.sendEvent(e);
            }
            else {
                task.brandId = machine.connectionId;

                if (task.resultHandler != null) {
                    // The result handler's connected flag is reset before each run, including
                    // retries.
                    task.resultHandler.connected = false;
                }

                String log = "Running task: " + task.getClass().getSimpleName()
                        + " Retry #" + machine.retryPolicy.failures
                        + ", After delay: " + machine.retryPolicy.nextDelayMs;
                Logger2.logInfo(brand, log);

                task.execute();
            }
        }
        else {

            Logger2.logInfo(brand, "Connected flow finished successfully! :)");

            // Short flow: continue with the secondary connection flow.
            if (useShortFlow) {
                Logger2.logDebug(brand, "RunTaskEvent: initiate the secondary connection flow");
                if (inForeground) {
                    ConnectedState newState = machine.connectedForegroundState;
                    SecondaryConnectEvent connectEvent = new SecondaryConnectEvent();
                    machine.transitionTo(newState);
                    machine.sendEvent(connectEvent);
                }
                else {
                    machine.transitionTo(machine.disconnectingState);
                }
            }
            else {
                // Finishing the full flow clears the flag, so the next entry may take the short
                // flow if the versions are compatible.
                machine.connectionFactory.getSettings().getConfig(machine.connectionId).setFullConnectionFlowRequired(false);
                if (inForeground) {
                    machine.transitionTo(machine.connectedForegroundState);
                }
                else {
                    machine.transitionTo(machine.disconnectingState);
                }

            }
        }
    }

    @Override
    public void handleReconnect(SecondaryTaskSuccessEvent event) {
        // A secondary success is not acted on while connecting.
        Logger2.logDebug(brand,"Ignoring SecondaryTaskSuccessEvent: " + event);
    }

    @Override
    public void handleSync(TaskFailedEvent event) {

        // The parent sees the failure first, before retry handling here.
        if (parent != null) {
            parent.handleSync(event);
        }

        // Kept as the error text for the host when the event carries no exception.
        String errorString = "--no exception--";
        Exception e;
        if (null != (e = event.error)) {
            errorString = e.getMessage();
        }

        Logger2.logError(brand, "Connection task " + event.result + " failed.", event.error);

        // An expired user gets the token set to an empty string, the conversation resolved again,
        // the user cache cleared, the old consumer deleted in the background and the host
        // notified; the retry policy is then reset instead of advanced.
        if (event.result == ConnectionEventType.USER_EXPIRED) {
            Logger2.logWarning(brand, "User expired! reconnecting with new User");

            machine.connectionFactory.getSettings().setToken(machine.connectionId, "");
            ResolveConversationCommand command = new ResolveConversationCommand(
                    machine.connectionFactory.store.conversationController.dialogsController, machine.connectionId, null);
            command.isConsumer = true;
            command.execute();

            UserStore userStore = machine.connectionFactory.store.conversationController.idResolver;
            // The user id is read before the cache is cleared, so the delete task gets the old
            // consumer's id.
            String userId = userStore.getUserId(machine.connectionId);
            userStore.cache.clear();
            ViewUtils.runInBackground(new DeleteOldConsumerTask(userStore, userId));

            ConnectionCore store = machine.settings.store;
            Logger2.logInfoWithCategory("AmsConnection", LogCategory.LOGIN, store.brand + ": notifying host app user expired!");
            ConnectionListener listener = store.conversationController.lifecycleEvents;
            UnauthenticatedExpiredRunnable notifyExpired = new UnauthenticatedExpiredRunnable(listener);
            Handler handler = Infra.instance.handler;
            // With no handler, the host is not notified of the expired user.
            if (handler != null) {
                handler.post(notifyExpired);
            }
            machine.retryPolicy.reset();
        }
        else {
            // Any other failure counts toward the retry limit and sets the next delay.
            machine.retryPolicy.advance();
        }

        // finish retry
        if (machine.retryPolicy.nextDelayMs == -1L) {
            Logger2.logTrace(brand,"Connection task " + event.result + " failed. " +
                    "max retries achieved. Finishing connecting flow.");

            // We tried connecting everything failed here.
            if (machine.settings != null) {
                ConnectionListener host = machine.settings.store.conversationController.lifecycleEvents;
                host.onConnectionError(event.result, errorString);
                // Update the UX...
                ViewUtils.sendBroadcast("BROADCAST_CONNECTING_TO_SERVER_ERROR");
            }
            machine.transitionTo(machine.disconnectedState);
            // Set after the transition, so the next entry picks the full task list.
            machine.connectionFactory.getSettings().getConfig(machine.connectionId).setFullConnectionFlowRequired(true);

        }
        else if (!disconnectIfShuttingDown()){
            String log = "Scheduling Task " + event.taskId
                    + " in " + machine.retryPolicy.nextDelayMs
                    + " millis. retry number = " + machine.retryPolicy.failures;
            Logger2.logInfo(brand, log);

            // Kept in delayedTask so onExit can cancel it and disconnect or background requests
            // can act at once; the event carries the same task index and the failure count.
            delayedTask = machine.scheduleEvent(
                    new RunTaskEvent(machine.taskIndex, machine.retryPolicy.failures), machine.retryPolicy.nextDelayMs);
        }
    }

    @Override
    public void handlePing(TaskSuccessEvent event) {

        if (parent != null) {
            parent.handlePing(event);
        }

        Logger2.logInfo(brand, "Task " + event.taskId + " finished successfully");

        if (disconnectIfShuttingDown()) {
            return;
        }

        // The next run is scheduled with the delay of the freshly reset policy and is not stored
        // in delayedTask.
        ConnectionStateMachine.nextTaskIndex(machine);
        machine.retryPolicy.reset();

        Logger2.logDebug(brand, "Running next task...");

        machine.scheduleEvent(
                new RunTaskEvent(machine.taskIndex, machine.retryPolicy.failures), machine.retryPolicy.nextDelayMs);
    }

    /**
     * Transit to the disconnecting state (shutting down mode)
     * @return True if shut down was requested
     */
    public final boolean disconnectIfShuttingDown() {
        // Either pending flag is enough to move to disconnecting, even while tasks remain.
        if (disconnectPending || backgroundPending) {
            Logger2.logDebug(brand, "ShutDown-Disconnect event is waiting. running disconnect flow with ShutDown flow");
            machine.transitionTo(machine.disconnectingState);
            return true;
        }

        return false;
    }


    //-----------------------------------e n d-------------------------------------

}
