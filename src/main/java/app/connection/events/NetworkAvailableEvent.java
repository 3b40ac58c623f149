/*
 * Payload-free event whose accept casts the lifecycle to ConnectionState and passes itself to one
 * handler; a non-ConnectionState lifecycle throws ClassCastException.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Sent when the network becomes available.
 */

public class NetworkAvailableEvent extends BaseEvent {
    public NetworkAvailableEvent() {
        super(NetworkAvailableEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleError(this);
    }
}
