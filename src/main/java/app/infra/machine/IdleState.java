/*
 * Idle state of the infra machine: any event switches it to initializing and dispatches that same
 * event again.
 */
package app.infra.machine;

import app.infra.machine.event.InfraEvent;

public class IdleState extends InfraState {
    public IdleState(InfraStateMachine machine, String name, String tag) {
        super(name, tag);
        this.machine = machine;
    }

    public final InfraStateMachine machine;

    @Override
    public void visit(InfraEvent event) {
        machine.setState(machine.initializingState);
        machine.dispatch(event);
    }
}
