/*
 * Event with no payload; accept casts the given Lifecycle to ConnectionState and calls one of its
 * handlers, so any other Lifecycle type throws ClassCastException.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Sent when the connection has disconnected.
 */

public class DisconnectEvent extends BaseEvent {
    public DisconnectEvent() {
        super(DisconnectEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState)stateMachine).handleConnected(this);
    }
}
