/*
 * Service-bound state under a BackgroundTimeoutState parent. A ForegroundEvent moves the machine
 * to connectedForegroundServiceState followed by a SendStateEvent. A ServiceOffEvent picks the
 * next state from whether the parent still has a timeout pending.
 */
package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.ForegroundEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.ServiceOffEvent;

public class SwitchState extends ServiceState {
    public final ConnectionStateMachine machine;

    public SwitchState(final ConnectionStateMachine machine, final BackgroundTimeoutState parent, final String tag, final String brand) {
        super(machine, parent, tag, brand);
        this.machine = machine;
    }

    @Override
    public void handleBackground(final BackgroundEvent event) {
        super.handleBackground(event);
    }

    @Override
    public void handleDisconnected(final ForegroundEvent event) {
        if (parent != null) parent.handleDisconnected(event);
        SendStateEvent sendStateEvent = new SendStateEvent();
        machine.changeState(machine.connectedForegroundServiceState);
        machine.sendEvent(sendStateEvent);
    }

    @Override
    public void handleForeground(final SendStateEvent event) {
        super.handleForeground(event);
    }

    @Override
    public void handleRetry(final ServiceOffEvent event) {
        // Unlike the other handlers, this one does not forward to the parent, and the cast relies
        // on the constructor's parent type. A non-null timeoutTask means the background timeout
        // has not fired, so the machine returns to connectedBackgroundState; otherwise it
        // disconnects.
        if (((BackgroundTimeoutState) parent).timeoutTask != null) {
            machine.changeState(machine.connectedBackgroundState);
        } else {
            machine.changeState(machine.disconnectingState);
        }
    }

}
