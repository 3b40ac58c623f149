/*
 * Event with no payload; when a lifecycle visits it through accept, it casts that lifecycle to
 * ConnectionState and passes itself to the timeout handler.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Sent when the background state timeout expired.
 */

public class BackgroundTimeoutEvent extends BaseEvent {
    public BackgroundTimeoutEvent() {
        super(BackgroundTimeoutEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleTimeout(this);
    }
}
