/*
 * Event with no fields; accept needs a ConnectionState lifecycle, casts to it and calls one of its
 * handlers.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

public class SocketProblemEvent extends BaseEvent {
    public SocketProblemEvent() {
        super(SocketProblemEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleIdle(this);
    }
}
