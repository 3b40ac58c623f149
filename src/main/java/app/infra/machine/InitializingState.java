/*
 * Runs the event delegate's initialize(). On success it moves to initialized and dispatches the
 * same event again, so that state reports onInitSucceed. On any exception it reports onError and
 * goes back to idle.
 */
package app.infra.machine;

import app.infra.machine.event.InfraEvent;
import app.core.log.Logger2;
import app.core.statemachine.Delegate;

public class InitializingState extends InitState {

    public final InfraStateMachine machine;

    public InitializingState(InfraStateMachine machine, String name, String tag) {
        super(machine, name, tag);
        this.machine = machine;
    }

    @Override
    public void visit(InfraEvent event) {
        Delegate delegate = event.delegate;
        try {
            delegate.initialize();
            Logger2.w(tag, "Init finished Successfully! :) ", null);
            machine.setState(machine.initializedState);
            machine.dispatch(event);
        } catch (Exception e) {
            Logger2.e(
                    tag,
                    "Exception while visiting InitEvent: " + event,
                    e
            );
            delegate.getLifecycle().onError(e);
            // Returning to idle lets a later event start initialization again.
            machine.setState(machine.idleState);
        }
    }
}
