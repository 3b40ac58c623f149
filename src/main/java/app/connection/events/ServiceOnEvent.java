/*
 * Holds no data; accept casts the visiting lifecycle to ConnectionState and hands this event to
 * one handler there.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Received when service is considered on.
 */

public class ServiceOnEvent extends BaseEvent {
    public ServiceOnEvent() {
        super(ServiceOnEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleAuth(this);
    }
}
