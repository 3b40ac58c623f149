/*
 * Empty event; accept casts the visiting lifecycle to ConnectionState and passes itself to one of
 * its handlers.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

public class SendStateEvent extends BaseEvent {
    public SendStateEvent() {
        super(SendStateEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleForeground(this);
    }
}
