/*
 * Root state that keeps one background timeout pending while the machine is in it or in its
 * children. On entry it schedules a BackgroundTimeoutEvent after machine.connectStartMillis and
 * records the deadline in machine.connectedSinceMillis. On exit it cancels that event, and a new
 * BackgroundEvent replaces it with a later one. NetworkAvailableEvent, NetworkLostEvent and
 * SocketProblemEvent move the machine to disconnectingState, and a SendStateEvent sends the
 * BACKGROUND chat state for the connection.
 */
package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.BackgroundTimeoutEvent;
import app.connection.events.NetworkAvailableEvent;
import app.connection.events.NetworkLostEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.SocketProblemEvent;
import app.core.log.Logger2;
import app.message.state.ChatState;

public class BackgroundTimeoutState extends ConnectionState {

    public final ConnectionStateMachine machine;

    /**
     * The scheduled background timeout event, or null if none is pending
     */
    public Runnable timeoutTask = null;

    /**
     * Create the background state
     * @param machine The state machine
     * @param tag The state's name
     * @param brand Used as the log tag
     */
    public BackgroundTimeoutState(final ConnectionStateMachine machine, final String tag, final String brand) {
        super(tag, brand);
        this.machine = machine;
    }

    @Override
    public void actionOnExit() {
        super.actionOnExit();
        Logger2.verbose(brand, "actionOnExit: Canceling backgroundTimeoutEvent", null);
        // Cancelling and nulling on every exit keeps the timeout from firing after the machine has
        // left this state, and lets SwitchState read null as no timeout pending.
        machine.cancelEvent(timeoutTask);
        timeoutTask = null;
    }

    @Override
    public void actionOnEntry() {
        super.actionOnEntry();
        scheduleBackgroundTimeout();
    }

    @Override
    public void handleBackground(final BackgroundEvent event) {
        super.handleBackground(event);
        // Reschedule the timeout only if the new timeout time is greater than the current one
        Logger2.verbose(brand, "BackgroundTimeoutEvent: Got a new background event", null);
        // connectedSinceMillis holds the current deadline, and the delay is fixed, so the new
        // deadline is later whenever time has moved on. For example, a delay of 30000 set at 1000
        // gives a deadline of 31000; a new event at 5000 gives 35000 > 31000, so the timeout is
        // pushed back.
        final long newTime = System.currentTimeMillis() + machine.connectStartMillis;
        if (newTime > machine.connectedSinceMillis) {
            Logger2.debug(brand, "BackgroundTimeoutEvent: new time for background is greater than the current " +
                    "(" + newTime + " > " + machine.connectedSinceMillis + "). Cancel old and set new timeout");
            // The old task is cancelled before rescheduling so only one timeout stays pending.
            machine.cancelEvent(timeoutTask);
            scheduleBackgroundTimeout();
        } else {
            Logger2.debug(brand, "BackgroundTimeoutEvent: new time for background is smaller than the current " +
                    "(" + newTime + " < " + machine.connectedSinceMillis + "). Do nothing");
        }
    }

    @Override
    public void handleTimeout(final BackgroundTimeoutEvent event) {
        super.handleTimeout(event);
        Logger2.verbose(brand, "BackgroundTimeoutEvent: Timeout expired. Setting mBackgroundConnectionTimeoutEvent to null", null);
        // Null marks that no timeout is pending any more, so SwitchState.handleRetry disconnects
        // instead of returning to the background state.
        timeoutTask = null;
    }

    @Override
    public void handleError(final NetworkAvailableEvent event) {
        super.handleError(event);
        machine.changeState(machine.disconnectingState);
    }

    @Override
    public void handleLogin(final NetworkLostEvent event) {
        super.handleLogin(event);
        machine.changeState(machine.disconnectingState);
    }

    @Override
    public void handleForeground(final SendStateEvent event) {
        super.handleForeground(event);
        Logger2.verbose(brand, "BackgroundParentState: actionOnEntry: Sending BACKGROUND state (if conversation active)", null);
        machine.connectionFactory.store.conversationController.sendDialogEvent(machine.connectionId, machine.connectionId, ChatState.BACKGROUND);
    }

    @Override
    public void handleIdle(final SocketProblemEvent event) {
        super.handleIdle(event);
        machine.changeState(machine.disconnectingState);
    }

    /**
     * Overwrites timeoutTask without cancelling it, so any earlier task must already be cancelled,
     * as handleBackground and actionOnExit ensure.
     */
    public final void scheduleBackgroundTimeout() {
        if (machine.connectStartMillis < 0) {
            machine.connectedSinceMillis = 0;
        }
        machine.connectedSinceMillis = System.currentTimeMillis() + machine.connectStartMillis;
        Logger2.debug(brand, "scheduleBackgroundConnectionTimeout: Setting background connection timeout for: " + machine.connectStartMillis);
        timeoutTask = machine.scheduleEvent(new BackgroundTimeoutEvent(), machine.connectStartMillis);
    }
}
