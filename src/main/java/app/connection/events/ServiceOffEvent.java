/*
 * Event without a payload that accept delivers to a single ConnectionState handler after casting
 * the visiting lifecycle, which therefore must be a ConnectionState.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Received when service is considered off.
 */

public class ServiceOffEvent extends BaseEvent {
    public ServiceOffEvent() {
        super(ServiceOffEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleRetry(this);
    }
}
