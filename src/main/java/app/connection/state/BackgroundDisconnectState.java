/*
 * Handles events for a service-bound state in which a timeout leads to disconnecting. Each handler
 * first forwards the event up the parent chain, then moves the machine. A BackgroundTimeoutEvent
 * leads to disconnectingState, a ForegroundEvent to connectedForegroundState with a new
 * SendStateEvent, and a ServiceOnEvent to connectedBackgroundServiceState. DisconnectEvent and
 * NetworkLostEvent reach disconnectingState through ServiceState.
 */
package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.BackgroundTimeoutEvent;
import app.connection.events.ForegroundEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.ServiceOnEvent;
import app.core.log.Logger2;

public class BackgroundDisconnectState extends ServiceState {
    public final ConnectionStateMachine machine;

    public BackgroundDisconnectState(final ConnectionStateMachine machine, final ConnectionState parent, final String tag, final String brand) {
        super(machine, parent, tag, brand);
        this.machine = machine;
    }

    @Override
    public void handleBackground(final BackgroundEvent event) {
        super.handleBackground(event);
    }

    @Override
    public void handleTimeout(final BackgroundTimeoutEvent event) {
        // The parent sees the timeout before the state switch, so a BackgroundTimeoutState
        // ancestor can clear its pending task first.
        super.handleTimeout(event);
        Logger2.verbose(brand, "BackgroundTimeoutEvent. We're in background without service. Disconnecting...", null);
        machine.changeState(machine.disconnectingState);
    }

    @Override
    public void handleDisconnected(final ForegroundEvent event) {
        super.handleDisconnected(event);
        machine.changeStateAndSendEvent(machine.connectedForegroundState, new SendStateEvent());
    }

    @Override
    public void handleForeground(final SendStateEvent event) {
        super.handleForeground(event);
    }

    @Override
    public void handleAuth(final ServiceOnEvent event) {
        if (parent != null) parent.handleAuth(event);
        machine.changeState(machine.connectedBackgroundServiceState);
    }
}
