/*
 * Event without fields; accept requires the visiting lifecycle to be a ConnectionState, casts it
 * and hands itself to one of its handlers.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Sent when the network is lost.
 */

public class NetworkLostEvent extends BaseEvent {
    public NetworkLostEvent() {
        super(NetworkLostEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleLogin(this);
    }
}
