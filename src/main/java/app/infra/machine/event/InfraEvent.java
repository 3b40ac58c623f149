package app.infra.machine.event;

import app.core.events.lifecycle.Lifecycle;
import app.core.statemachine.Delegate;
import app.core.statemachine.StateEvent;
import app.infra.machine.InfraState;

/**
 * The initialization request handed to the infra state machine: its current state visits it
 * (idle starts initializing, initializing runs the delegate, initialized tells the callback).
 */
public class InfraEvent extends StateEvent {

    public final Delegate delegate;

    public InfraEvent(Delegate delegate) {
        super("InfraEvent");
        this.delegate = delegate;
    }

    @Override
    public void accept(Lifecycle state) {
        ((InfraState) state).visit(this);
    }
}
