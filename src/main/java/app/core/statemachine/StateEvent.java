package app.core.statemachine;

import app.core.events.lifecycle.Lifecycle;

/**
 * An event a {@link StateMachine} hands to its current state, which handles it in accept.
 */
public abstract class StateEvent {

    public final String name;

    public StateEvent(String name) {
        this.name = name;
    }

    public abstract void accept(Lifecycle state);

    @Override
    public String toString() {
        return name;
    }
}
