/*
 * Runs the disconnect task sequence. enter tears down the connection, logs how long the machine
 * was connecting or connected, resets the cursor and the backoff, and sends a RunTaskEvent. Each
 * RunTaskEvent executes machine.tasks[taskIndex] under a 10000 ms timeout. Success, failure and
 * timeout all move on to the next task after a backoff delay, and reaching the end of the list
 * moves the machine to the disconnected state. Connect, foreground and network-available events
 * only set connectPending. Once the connection id is in the foreground, that flag diverts the
 * machine to connectingState before the next task runs.
 */
package app.connection.state;

import app.conversation.fetch.ResultTask;
import app.connection.events.ConnectEvent;
import app.connection.events.DisconnectEvent;
import app.connection.events.ForegroundEvent;
import app.connection.events.NetworkAvailableEvent;
import app.connection.events.NetworkLostEvent;
import app.connection.events.RunTaskEvent;
import app.connection.events.TaskFailedEvent;
import app.connection.events.TaskSuccessEvent;
import app.connection.events.TaskTimeOutEvent;
import app.core.PersistenceStore;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ConnectionEventType;
import app.messaging.store.ConnectionCore;
import app.messaging.store.ConnectionTimer;
import app.util.misc.AppUtils;

import java.util.concurrent.TimeoutException;

public class DisconnectingState extends ConnectionState {
    public final ConnectionStateMachine machine;

    /**
     * ConnectEvent, ForegroundEvent and NetworkAvailableEvent set this flag. DisconnectEvent,
     * NetworkLostEvent and exit clear it. It is checked before each task.
     */
    public boolean connectPending = false;
    /**
     * Handle of the running task's timeout, kept so that success, failure or exit can cancel it.
     */
    public Runnable timeoutHandle = null;

    public DisconnectingState(ConnectionStateMachine machine, String stateMachineName, String tag) {
        super(stateMachineName, tag);
        this.machine = machine;
    }


    @Override
    public void enter() {
        super.enter();

        ConnectionCore.disconnect(machine.settings.store);

        LogCategory category = LogCategory.LOGIN;
        // A non-zero start time means a connect attempt was in progress, so the log reports the
        // attempt time; otherwise it reports the connected time. Each branch zeroes the clock it
        // read, so the next disconnect logs fresh values.
        if (ConnectionTimer.connectStartMillis > 0) {
            Logger2.log("AmsConnectionAnalytics", category, AppUtils.newBuilderWith("Disconnecting. tried to connect for ").append(System.currentTimeMillis() - ConnectionTimer.connectStartMillis).append(" millis").toString());
            ConnectionTimer.connectStartMillis = 0;
        } else {
            StringBuilder builder = AppUtils.newBuilderWith("Disconnecting. was connected for ");
            AppUtils.appendDurationAndLog(System.currentTimeMillis(), ConnectionTimer.connectedSinceMillis, builder, " millis", "AmsConnectionAnalytics", category);
            ConnectionTimer.connectedSinceMillis = 0;
        }

        // The sequence starts at its first task with a fresh backoff. sendEvent is used instead of
        // scheduleTimeout, so task 0 gets no backoff delay.
        machine.taskIndex = 0;
        machine.retryPolicy.reset();
        timeoutHandle = null;
        machine.sendEvent(new RunTaskEvent());
    }

    @Override
    public void exit() {
        // Leaving mid-sequence cancels the running task's timeout and clears the pending flag, so
        // a later entry starts clean.
        machine.cancelTimeout(timeoutHandle);
        timeoutHandle = null;

        connectPending = false;
        machine.retryPolicy.reset();
    }

    @Override
    public void handleService(ConnectEvent event) {
        AppUtils.logWithThrowableC(brand, "tag", "Got ConnectEvent...", "message", brand, "Got ConnectEvent...", null);
        // The connect request is only recorded here. The disconnect tasks keep running until the
        // next task boundary checks this flag.
        connectPending = true;
    }

    @Override
    public void handleConnected(DisconnectEvent event) {
        AppUtils.logWithThrowableC(brand, "tag", "Already Disconnecting", "message", brand, "Already Disconnecting", null);
        connectPending = false;
    }

    @Override
    public void handleDisconnected(ForegroundEvent event) {
        AppUtils.logWithThrowableC(brand, "tag", "Got ForegroundEvent...", "message", brand, "Got ForegroundEvent...", null);
        connectPending = true;
    }

    @Override
    public void handleError(NetworkAvailableEvent event) {
        AppUtils.logWithThrowableC(brand, "tag", "NetworkAvailableEvent. Currently disconnecting, set pending connection", "message", brand, "NetworkAvailableEvent. Currently disconnecting, set pending connection", null);
        connectPending = true;
    }

    @Override
    public void handleLogin(NetworkLostEvent event) {
        AppUtils.logWithThrowableC(brand, "tag", "Network lost. Remove the pending connection", "message", brand, "Network lost. Remove the pending connection", null);
        connectPending = false;
    }

    @Override
    public void handleLogout(RunTaskEvent event) {
        // A waiting connect plus the connection id being in the foreground switches straight to
        // connecting, and the remaining disconnect tasks are skipped.
        if (connectPending && ((PersistenceStore) machine.foregroundChecker).contains(machine.connectionId)) {
            AppUtils.logWithThrowableC(brand, "tag", "RunTaskEvent: Connected event is waiting and we're in foreground. Running connect flow...", "message", brand, "RunTaskEvent: Connected event is waiting and we're in foreground. Running connect flow...", null);
            machine.transitionTo(machine.connectingState);
            return;
        }
        // An index past the end means every task has run. With the two-task disconnect list, index
        // 2 ends the flow.
        if (machine.taskIndex < machine.tasks.size()) {
            ResultTask task = machine.tasks.get(machine.taskIndex);
            // Each task is stamped with this connection's id before it runs.
            task.brandId = machine.connectionId;
            Logger2.info(brand, AppUtils.newBuilderWith("Running task: ").append(task.getClass().getSimpleName()).append(" Retry #").append(machine.retryPolicy.failures).append(", After delay: ").append(machine.retryPolicy.nextDelayMs).toString());
            task.execute();

            // If the task neither succeeds nor fails within 10000 ms, handleClose turns the
            // timeout into a failure. The handle is kept so a result can cancel it.
            TaskTimeOutEvent timeout = new TaskTimeOutEvent(task);
            timeoutHandle = machine.scheduleTimeout(timeout, 10000);
            Logger2.info(brand, AppUtils.newBuilderWith("scheduling TimeOut for currentTask = [").append(task.getTaskName()).append("]").toString());
        } else {
            AppUtils.logWithThrowableJ(brand, "tag", "Disconnected flow finished successfully! :)", "message", brand, "Disconnected flow finished successfully! :)", null);
            machine.transitionTo(machine.disconnectedState);
        }
    }

    @Override
    public void handleSync(TaskFailedEvent event) {
        Logger2.debug(brand, AppUtils.newBuilderWith("Task ").append(event.taskId).append(" failed").toString());
        // The timeout is cancelled so it cannot also fail the task that just reported. A failed
        // task is not retried; the sequence moves on as it does on success.
        machine.cancelTimeout(timeoutHandle);
        runNextTask();
    }

    @Override
    public void handlePing(TaskSuccessEvent event) {
        Logger2.debug(brand, AppUtils.newBuilderWith("Task ").append(event.taskId).append(" finished successfully").toString());
        machine.cancelTimeout(timeoutHandle);
        runNextTask();
    }

    @Override
    public void handleClose(TaskTimeOutEvent event) {
        Logger2.debug(brand, AppUtils.newBuilderWith("Timeout expired for task ").append(event.task.getTaskName()).append(". failing this task.").toString());

        // The failure goes through the task's own resultHandler machine. It arrives as an ordinary
        // TaskFailedEvent carrying CLOSING_SOCKET and a TimeoutException, and handleSync then
        // advances the sequence.
        ResultTask task = event.task;
        ConnectionStateEvents connectionStateEvents = task.resultHandler;
        connectionStateEvents.stateMachine.dispatchEvent(new TaskFailedEvent(connectionStateEvents.stateName, ConnectionEventType.CLOSING_SOCKET, new TimeoutException()));
    }

    /**
     * Shared by the success, failure and timeout paths, all of which skip to the next task.
     */
    public final void runNextTask() {
        if (connectPending && ((PersistenceStore) machine.foregroundChecker).contains(machine.connectionId)) {
            AppUtils.logWithThrowableC(brand, "tag", "runNextTask: Connected event is waiting and we're in foreground. Running connect flow...", "message", brand, "runNextTask: Connected event is waiting and we're in foreground. Running connect flow...", null);
            machine.transitionTo(machine.connectingState);
            return;
        }

        // Moves the shared cursor one step. The scheduled RunTaskEvent reads it, and handleLogout
        // bounds-checks it.
        ConnectionStateMachine.nextTaskIndex(machine);
        // The backoff is reset and then advanced once, so each next task waits the same first-step
        // delay and not a growing one.
        machine.retryPolicy.reset();
        machine.retryPolicy.advance();
        AppUtils.logWithThrowableJ(brand, "tag", "Running Next Task......", "message", brand, "Running Next Task......", null);
        // The handle from this call is not stored, so exit does not cancel this pending
        // RunTaskEvent.
        machine.scheduleTimeout(new RunTaskEvent(machine.taskIndex, machine.retryPolicy.failures), machine.retryPolicy.nextDelayMs);
    }
}
