/*
 * Sets up the connection state machine. It builds the task lists through TaskSequences, creates
 * seven named states under two parent states, starts in the disconnected state and configures a
 * retry backoff. The states share this object's fields taskIndex, tasks, retryPolicy and
 * connectionId, and move between one another through transitionTo and transitionWithEvent.
 * startConnectFlow chooses between disconnecting, with a ConnectEvent attached, and disconnected.
 * nextTaskIndex moves the shared task cursor forward.
 */
package app.connection.state;

import app.connection.events.ConnectEvent;
import app.conversation.fetch.ResultTask;
import app.core.ConnectivityMonitor;
import app.core.Persistence;
import app.core.statemachine.StateMachine;
import app.messaging.store.ConfigAccessor;
import app.messaging.store.DataStoreHolder;
import app.messaging.store.StoreHolder;
import app.net.retry.Backoff;
import app.net.retry.BackoffConfig;
import app.util.misc.AppUtils;

import java.util.List;

public class ConnectionStateMachine extends StateMachine {

    public final ConfigAccessor connectionFactory;
    public final Persistence foregroundChecker;
    public final StoreHolder connectionObserver;
    public final DataStoreHolder settings;

    /**
     * Passed to TaskSequences as its machineName. States copy it into each task's brandId and use
     * it as the key for the foreground check.
     */
    public String connectionId;

    public TaskSequences taskSequences;

    public List<ResultTask> pendingTasks;
    /**
     * The list that DisconnectingState walks with taskIndex. The constructor sets it to the
     * disconnect sequence.
     */
    public List<ResultTask> tasks;
    /**
     * Cursor into the task list that is running now. DisconnectingState.enter and
     * ForegroundParentState.handleSwitch reset it to 0, and nextTaskIndex increments it.
     */
    public int taskIndex;
    public final Backoff retryPolicy;
    public long connectStartMillis;
    public long connectedSinceMillis;

    /**
     * Each state object is created once in the constructor, and other states reach it through
     * these fields when they transition.
     */
    public DisconnectingState disconnectingState;
    public ConnectedState connectedForegroundState;
    public ConnectedState2 disconnectedState;
    public ConnectingState connectingState;
    public LoginState connectedForegroundServiceState;
    public BackgroundDisconnectState connectedBackgroundState;
    public SwitchState connectedBackgroundServiceState;


    public ConnectionStateMachine(ConfigAccessor connectionFactory, StoreHolder connectionObserver, Persistence foregroundChecker, String connectionId, DataStoreHolder settings) {
        super("ConnectionStateMachine");

        this.connectionFactory = connectionFactory;
        this.connectionId = connectionId;
        taskSequences = new TaskSequences(this, connectionFactory, connectionId);
        // With the disconnect sequence as the starting list, a DisconnectingState run executes
        // cleanupTask and then sessionTask.
        tasks = taskSequences.disconnectTasks;

        String prefix = StateMachine.prefix;

        // The parent states are built first because the connected child states take them as
        // constructor arguments.
        ForegroundParentState foregroundParentState = new ForegroundParentState(this, "ForegroundParentState", AppUtils.concatTwoStrings(prefix, "_ForegroundParentState"));
        BackgroundTimeoutState backgroundParentState = new BackgroundTimeoutState(this, "BackgroundParentState", AppUtils.concatTwoStrings(prefix, "_BackgroundParentState"));

        connectingState = new ConnectingState(this, "ConnectingState", AppUtils.concatTwoStrings(prefix, "_ConnectingState"));

        disconnectingState = new DisconnectingState(this, "DisconnectingState", AppUtils.concatTwoStrings(prefix, "_DisconnectingState"));

        connectedForegroundState = new ConnectedState(this, foregroundParentState, "ConnectedForegroundState", AppUtils.concatTwoStrings(prefix, "_ConnectedForegroundState"));
        connectedForegroundServiceState = new LoginState(this, foregroundParentState, "ConnectedForegroundServiceState", AppUtils.concatTwoStrings(prefix, "_ConnectedForegroundServiceState"));

        connectedBackgroundState = new BackgroundDisconnectState(this, backgroundParentState, "ConnectedBackgroundState", AppUtils.concatTwoStrings(prefix, "_ConnectedBackgroundState"));
        connectedBackgroundServiceState = new SwitchState(this, backgroundParentState, "ConnectedBackgroundServiceState", AppUtils.concatTwoStrings(prefix, "_ConnectedBackgroundServiceState"));

        disconnectedState = new ConnectedState2(this, "DisconnectedState", AppUtils.concatTwoStrings(prefix, "_DisconnectedState"));

        currentState = disconnectedState;

        this.connectionObserver = connectionObserver;
        this.foregroundChecker = foregroundChecker;
        this.settings = settings;
        // Backoff settings: initial delay 1000, multiplier 2.0, each delay capped at 40000 and total
        // elapsed time at 300000.
        BackoffConfig config = new BackoffConfig();
        config.initialDelayMs = 1000;
        config.expirationMs = 300000;
        config.maxDelayMs = 40000;
        config.multiplier = 2.0;
        this.retryPolicy = new Backoff(config, null);
    }

    /**
     * Connecting starts only when an observer exists and the network is up. In that case the
     * machine goes to disconnectingState with a ConnectEvent. DisconnectingState answers a
     * ConnectEvent by setting connectPending, so the teardown hands over to connectingState at the
     * next task boundary. Otherwise the machine rests in disconnectedState.
     */
    public static void startConnectFlow(ConnectionStateMachine machine) {
        if ((machine.connectionObserver != null) && ConnectivityMonitor.isNetworkAvailable())
            machine.transitionWithEvent(machine.disconnectingState, new ConnectEvent());
        else
            machine.transitionTo(machine.disconnectedState);
    }

    /**
     * This is a post-increment, so it returns the old value. Callers ignore the return value and
     * read machine.taskIndex afterwards. For example, 0 is returned and taskIndex becomes 1.
     */
    public static int nextTaskIndex(ConnectionStateMachine machine) {
        return machine.taskIndex++;
    }



}
