package app.core.events;

import app.core.events.lifecycle.Lifecycle;

/**
 * An event sent to a state machine of the messaging SDK. The current state receives it through
 * accept, which calls the state's handler for this kind of event.
 */
public abstract class BaseEvent {

    public final String name;

    public BaseEvent(String name) {
        this.name = name;
    }

    public abstract void accept(Lifecycle stateMachine);

    @Override
    public String toString() {
        return name;
    }
}
