/*
 * Carries no data; accept casts the visiting lifecycle to ConnectionState and hands itself to one
 * handler there, failing with ClassCastException for other lifecycle types.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Received when the application is now in the foreground.
 */

public class ForegroundEvent extends BaseEvent {
    public ForegroundEvent() {
        super(ForegroundEvent.class.getSimpleName());
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState)stateMachine).handleDisconnected(this);
    }
}
