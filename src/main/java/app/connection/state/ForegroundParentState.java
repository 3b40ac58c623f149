/*
 * Shared behaviour for the connected-foreground child states. ConnectEvent, NetworkAvailableEvent
 * and SocketProblemEvent restart the connect flow through startConnectFlow. A
 * SecondaryConnectEvent runs the background task list from index 0, one task per RunTaskEvent.
 * Each task's resultHandler is marked connected, so its success comes back as a
 * SecondaryTaskSuccessEvent, which advances the shared cursor. A failure, depending on its result
 * type, leads to disconnecting, a full reconnect, or a backoff retry of the same task.
 */
package app.connection.state;

import app.conversation.fetch.ResultTask;
import app.connection.events.ConnectEvent;
import app.connection.events.NetworkAvailableEvent;
import app.connection.events.RunTaskEvent;
import app.connection.events.SecondaryConnectEvent;
import app.connection.events.SecondaryTaskSuccessEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.SocketProblemEvent;
import app.connection.events.TaskFailedEvent;
import app.core.log.Logger2;
import app.message.state.ChatState;
import app.messaging.ConnectionEventType;
import app.util.misc.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ForegroundParentState extends ConnectionState {
    public final ConnectionStateMachine machine;
    /**
     * Stays empty until handleSwitch fills it. A RunTaskEvent that arrives earlier fails the
     * bounds check and only logs that the flow finished.
     */
    public List<ResultTask> tasks = new ArrayList<ResultTask>(4);


    public ForegroundParentState(ConnectionStateMachine machine, String name, String tag) {
        super(name, tag);
        this.machine = machine;
    }

    @Override
    public void handleService(ConnectEvent connectEvent) {
        super.handleService(connectEvent);
        ConnectionStateMachine.startConnectFlow(this.machine);
    }

    @Override
    public void handleError(NetworkAvailableEvent networkAvailableEvent) {
        super.handleError(networkAvailableEvent);
        AppUtils.logWithThrowableC(brand, "tag", "visit: We're in the foreground and got NetworkAvailable. Connect...", "message", brand, "visit: We're in the foreground and got NetworkAvailable. Connect...", null);
        ConnectionStateMachine.startConnectFlow(this.machine);
    }

    @Override
    public void handleLogout(RunTaskEvent runTaskEvent) {
        // The machine's shared taskIndex indexes this state's own list, not machine.tasks.
        if (this.machine.taskIndex < this.tasks.size()) {
            ResultTask resultTask = this.tasks.get(this.machine.taskIndex);
            resultTask.brandId = this.machine.connectionId;
            ConnectionStateEvents connectionStateEvents = resultTask.resultHandler;
            // Setting connected makes ConnectionStateEvents.dispatch send a
            // SecondaryTaskSuccessEvent, which handleReconnect below receives.
            if (connectionStateEvents != null) {
                connectionStateEvents.connected = true;
            }

            Logger2.info(brand, AppUtils.newBuilderWith("Running task: ").append(resultTask.getClass().getSimpleName()).append(" Retry #").append(this.machine.retryPolicy.failures).append(", After delay: ").append(this.machine.retryPolicy.nextDelayMs).toString());
            resultTask.execute();
        } else {
            AppUtils.logWithThrowableJ(this.brand, "tag", "Secondary connection flow finished successfully! :)", "message", this.brand, "Secondary connection flow finished successfully! :)", null);
        }
    }

    @Override
    public void handleSwitch(SecondaryConnectEvent secondaryConnectEvent) {
        super.handleSwitch(secondaryConnectEvent);
        // Switches to the background sequence, starts at its first task with a fresh backoff, and
        // runs that task without delay.
        this.tasks = this.machine.taskSequences.backgroundTasks;
        this.machine.taskIndex = 0;
        this.machine.retryPolicy.reset();
        this.machine.sendEvent(new RunTaskEvent());
    }

    @Override
    public void handleReconnect(SecondaryTaskSuccessEvent secondaryTaskSuccessEvent) {
        Logger2.info(this.brand, AppUtils.newBuilderWith("Task ").append(secondaryTaskSuccessEvent.taskId).append(" finished successfully").toString());
        // The cursor moves on and the backoff is reset, so the next task waits the delay of a
        // reset policy.
        ConnectionStateMachine.nextTaskIndex(this.machine);
        this.machine.retryPolicy.reset();
        AppUtils.logWithThrowableC(this.brand, "tag", "Running next task...", "message", this.brand, "Running next task...", null);
        this.machine.scheduleTimeout(new RunTaskEvent(this.machine.taskIndex, this.machine.retryPolicy.failures), this.machine.retryPolicy.nextDelayMs);
    }

    @Override
    public void handleForeground(SendStateEvent sendStateEvent) {
        super.handleForeground(sendStateEvent);
        AppUtils.logWithThrowableC(this.brand, "tag", "ForegroundParentState: SendStateEvent: Sending ACTIVE state (if conversation active)", "message", this.brand, "ForegroundParentState: SendStateEvent: Sending ACTIVE state (if conversation active)", null);
        // The connection id is passed for both leading arguments of sendDialogEvent.
        this.machine.connectionFactory.store.conversationController.sendDialogEvent(machine.connectionId, machine.connectionId, ChatState.ACTIVE);
    }

    @Override
    public void handleIdle(SocketProblemEvent socketProblemEvent) {
        super.handleIdle(socketProblemEvent);
        ConnectionStateMachine.startConnectFlow(this.machine);
    }

    @Override
    public void handleSync(TaskFailedEvent taskFailedEvent) {
        super.handleSync(taskFailedEvent);
        Logger2.error(this.brand, AppUtils.newBuilderWith("Secondary Connection task ").append(taskFailedEvent.result).append(" failed.").toString(), taskFailedEvent.error);
        // A VERSION failure abandons the secondary flow and goes to disconnecting. A CSDS failure
        // marks a full connection flow as required and restarts connecting.
        if (taskFailedEvent.result == ConnectionEventType.VERSION) {
            this.machine.transitionTo(this.machine.disconnectingState);
        } else if (taskFailedEvent.result == ConnectionEventType.CSDS) {
            this.machine.connectionFactory.getSettings().forConnection(this.machine.connectionId).setFullConnectionFlowRequired(true);
            ConnectionStateMachine.startConnectFlow(this.machine);
        } else {
            // Any other failure retries the same task. Advancing the backoff grows the delay, and
            // nextDelayMs of -1 means retries are exhausted. For example, if the task at index 2
            // fails, a RunTaskEvent for index 2 is scheduled after the next delay, carrying the
            // failure count.
            this.machine.retryPolicy.advance();
            if (this.machine.retryPolicy.nextDelayMs == -1) {
                Logger2.warn(this.brand, AppUtils.newBuilderWith("Connection task ").append(taskFailedEvent.result).append(" failed. max retries achieved. Finishing connecting flow.").toString());
                // Once retries are exhausted, no further RunTaskEvent is scheduled. Only the
                // full-flow flag records that the flow stopped.
                this.machine.connectionFactory.getSettings().forConnection(this.machine.connectionId).setFullConnectionFlowRequired(true);
            } else {
                this.machine.scheduleTimeout(new RunTaskEvent(this.machine.taskIndex, this.machine.retryPolicy.failures), this.machine.retryPolicy.nextDelayMs);
            }
        }
    }

}
