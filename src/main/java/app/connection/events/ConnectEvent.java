/*
 * Carries a connected flag to a ConnectionState handler through accept. The no-argument
 * constructor leaves the flag false.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Connection status has changed.
 */

public class ConnectEvent extends BaseEvent {
    /**
     * Public and mutable; stays false unless the boolean constructor sets it.
     */
    public boolean connected = false;

    public ConnectEvent() {
        super(ConnectEvent.class.getSimpleName());
    }

    public ConnectEvent(boolean connected) {
        super(ConnectEvent.class.getSimpleName());
        this.connected = connected;
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState)stateMachine).handleService(this);
    }
}
