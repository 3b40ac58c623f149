/*
 * Clears the connection store on entry, drops every message still queued on the dispatch thread,
 * then sets network listening to match the foreground status. Connect, foreground and
 * network-available events move the machine to its connecting state once their checks pass;
 * otherwise they are logged and ignored, and disconnect events are always ignored.
 * updateNetworkListener is shared by entry, background and foreground handling: it registers with
 * the connectivity monitor only when in the foreground with no network, and unregisters the
 * receiver when in the background.
 */
package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.ConnectEvent;
import app.connection.events.DisconnectEvent;
import app.connection.events.ForegroundEvent;
import app.connection.events.NetworkAvailableEvent;
import app.core.ConnectivityMonitor;
import app.core.Infra;
import app.core.log.Logger2;
import app.media.DispatchThread;
import app.messaging.dispatch.MessageDispatcher;
import app.messaging.store.ConnectionCore;
import app.messaging.store.DataStoreHolder;
import app.messaging.store.StoreHolder;

/**
 * State that waits for network and foreground before moving to the connecting state.
 */
public class ConnectedState2 extends ConnectionState {
    /** Reference to the parent machine. */
    public final ConnectionStateMachine machine;

    /**
     * Connected state constructor
     * @param machine   The state machine owning this state
     */
    public ConnectedState2(ConnectionStateMachine machine, String brand,
                           String cid) {
        super(brand, cid);

        this.machine = machine;
    }

    @Override
    public void onEntry() {
        super.onEntry();

        DataStoreHolder store = machine.settings;
        // Call reset!
        ConnectionCore.clear(store.store);

        // The dispatcher is reached through the same store that was just cleared, so its queue is
        // emptied right after the stored data.
        MessageDispatcher dis = store.store.conversationController.dataRepository.updateQueue;
        Logger2.logDebug("MessageTimeoutQueue", "Remove all messages from queue.");
        DispatchThread dispatchThread = dis.dispatchThread;
        try {
            // Blocks the calling thread until readyLatch is released; an interrupt or any other
            // exception is only logged, and the queued messages then stay in place.
            dispatchThread.readyLatch.await();
            // A null token makes the Android Handler remove all of its pending callbacks and
            // messages, not just those of one kind.
            dispatchThread.handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            Logger2.logError("DispatchQueue" + dispatchThread.getName(), "Handler is not ready", e);
        }

        // Register for network message listener
        updateNetworkListener();
    }

    @Override
    public void onExit() {
        // Each exit registers with the monitor, even when updateNetworkListener unregistered the
        // receiver because the conversation was in the background.
        super.onExit();

        // Register for network changes
        ConnectivityMonitor monitor = Infra.instance.connectivityMonitor;
        if (monitor != null) {
            monitor.register();
        }
    }

    //--------------------------------------------------------------------------
    //          H A N D L E R S
    //--------------------------------------------------------------------------

    @Override
    public void handleBackground(BackgroundEvent e) {
        // In the background the helper takes its unregister branch and clears the monitor's
        // receiver.
        updateNetworkListener();
    }

    @Override
    public void handleService(ConnectEvent e) {
        // All three checks must hold: an observer is set, the network is up, and no socket is open
        // yet for this connection id.
        if (machine.connectionObserver != null
            && ConnectivityMonitor.isNetworkAvailable()
            && !machine.connectionFactory.store.conversationController.connectionsController.isSocketOpen(machine.connectionId)) {

            boolean inForeground = this.machine.foregroundChecker.isForeground(this.machine.connectionId);
            // A connect event flagged as connected overrides the foreground check, so a background
            // caller can still start connecting.
            if (inForeground || e.connected) {

                // Move to the connecting state.
                machine.transitionTo(machine.connectingState);
                return;
            }
        }

        // Reached whenever any of the checks above fails.
        Logger2.logInfo(brand, "ignoring ConnectEvent (either no connection or already connected or in bg");
    }

    @Override
    public void handleConnected(DisconnectEvent e) {
        Logger2.logInfo(brand, "ignoring DisconnectEvent (already connected");
    }

    @Override
    public void handleDisconnected(ForegroundEvent e) {
        // The listener is updated first so registration matches the new foreground status even
        // when no transition follows; unlike handleService, no foreground check is made here.
        updateNetworkListener();
        boolean isOpen = machine.connectionFactory.store.conversationController.connectionsController.isSocketOpen(machine.connectionId);
        boolean available = machine.connectionObserver != null && ConnectivityMonitor.isNetworkAvailable();
        if (available && !isOpen) {

            // Move to connecting state
            machine.transitionTo(machine.connectingState);
        }
        else {
            Logger2.logInfo(brand, "ignoring ForegroundEvent (either no connection or already connected) "
                    + "network: " + available + "" + "is socket open = " + isOpen);
        }
    }

    @Override
    public void handleError(NetworkAvailableEvent e) {
        // Only the foreground status is checked; network availability and socket state are not
        // re-read for this event.
        boolean inForeground = this.machine.foregroundChecker.isForeground(this.machine.connectionId);

        if (inForeground) {

            // Move to connecting state.
            machine.transitionTo(machine.connectingState);
        }
        else {
            Logger2.logInfo(brand, "ignoring NetworkAvailableEvent (conversation is not in the foreground)");
        }
    }

    //--------------------------------------------------------------------------
    //          H E L P E R S
    //--------------------------------------------------------------------------

    /**
     * Registers for network changes while in the foreground, unregisters otherwise.
     */
    public final void updateNetworkListener() {

        boolean inForeground = this.machine.foregroundChecker.isForeground(this.machine.connectionId);

        // In the foreground with a working network, neither branch runs and the listener is left
        // as it is.
        if (inForeground) {
            if (!ConnectivityMonitor.isNetworkAvailable()) {
                Logger2.logDebug(brand, "Register to network changes");

                ConnectivityMonitor monitor = Infra.instance.connectivityMonitor;
                if (monitor != null) {
                    monitor.register();
                }
            }
        }
        else {
            Logger2.logDebug(brand, "Unregister to network changes");

            Infra instance = Infra.instance;
            ConnectivityMonitor monitor = instance.connectivityMonitor;
            // A null receiver means it is already unregistered; clearing it below makes repeated
            // background calls do nothing.
            if (monitor != null && monitor.receiver != null) {
                Logger2.logDebug("InternetConnectionService", "un-registering the receiver");
                try {
                    instance.context.unregisterReceiver(monitor.receiver);
                } catch (IllegalArgumentException e) {
                    Logger2.logError("InternetConnectionService", "Failed to un-register connection receiver. Reason: ", e);
                }
                monitor.receiver = null;
            }
        }
    }
}
