package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

/**
 * Received when the app was put in the background.
 */

public class BackgroundEvent extends BaseEvent {
    public BackgroundEvent() {
        super(BackgroundEvent.class.getSimpleName());
    }

    /**
     * Assumes the state machine is a ConnectionState; any other Lifecycle throws
     * ClassCastException here.
     */
    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleBackground(this);
    }
}
