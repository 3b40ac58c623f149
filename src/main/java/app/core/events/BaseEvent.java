package app.core.events;

import app.core.events.lifecycle.Lifecycle;
import app.core.statemachine.StateEvent;

/**
 * An event sent to a state machine of the messaging SDK. The current state receives it through
 * accept, which calls the state's handler for this kind of event.
 */
public abstract class BaseEvent extends StateEvent {

    public BaseEvent(String name) {
        super(name);
    }

    @Override
    public abstract void accept(Lifecycle stateMachine);
}
