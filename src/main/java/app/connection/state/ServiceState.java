/*
 * Base for the states that count as having a service: isServiceBound returns true, and
 * ConnectionState.isCreated is true for any subclass. A DisconnectEvent or NetworkLostEvent is
 * first forwarded up the parent chain, then the machine moves to disconnectingState.
 */
package app.connection.state;

import app.connection.events.DisconnectEvent;
import app.connection.events.NetworkLostEvent;

/**
 * Base class for the states that have a service.
 */
public abstract class ServiceState extends ConnectionState {

    public final ConnectionStateMachine machine;

    public ServiceState(final ConnectionStateMachine machine, final ConnectionState parent, final String tag, final String brand) {
        super(parent, tag, brand);
        this.machine = machine;
    }

    @Override
    public void handleConnected(final DisconnectEvent event) {
        super.handleConnected(event);
        machine.changeState(machine.disconnectingState);
    }


    @Override
    public void handleLogin(final NetworkLostEvent event) {
        super.handleLogin(event);
        machine.changeState(machine.disconnectingState);
    }

    @Override
    public boolean isServiceBound() {
        return true;
    }
}
