/*
 * Event with no data of its own; accept casts the visiting lifecycle to ConnectionState and calls
 * one handler, throwing ClassCastException for any other type.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Received once the secondary connection is established.
 */

public class SecondaryConnectEvent extends BaseEvent {

    public SecondaryConnectEvent() {
        super(SecondaryConnectEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState)stateMachine).handleSwitch(this);
    }
}
