/*
 * Service-bound state that forwards each event to its parent first. A BackgroundEvent then moves
 * the machine to connectedBackgroundServiceState followed by a SendStateEvent, and a
 * ServiceOffEvent moves it to connectedForegroundState. DisconnectEvent and NetworkLostEvent go to
 * disconnectingState through ServiceState.
 */
package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.ServiceOffEvent;

public class LoginState extends ServiceState {

    public final ConnectionStateMachine machine;


    public LoginState(final ConnectionStateMachine machine, final ConnectionState parent, final String tag, final String brand) {
        super(machine, parent, tag, brand);
        this.machine = machine;

    }

    @Override
    public void handleBackground(final BackgroundEvent event) {
        if (parent != null) parent.handleBackground(event);
        SendStateEvent sendStateEvent = new SendStateEvent();
        // Switching before sending lets the SendStateEvent follow the move to the background
        // service state.
        machine.changeState(machine.connectedBackgroundServiceState);
        machine.sendEvent(sendStateEvent);
    }

    @Override
    public void handleForeground(final SendStateEvent event) {
        super.handleForeground(event);
    }

    @Override
    public void handleRetry(final ServiceOffEvent event) {
        super.handleRetry(event);
        machine.changeState(machine.connectedForegroundState);
    }
}
