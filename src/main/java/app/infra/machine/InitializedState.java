/*
 * Final infra state: on each event it logs and calls onInitSucceed on the event delegate's
 * lifecycle, without changing state.
 */
package app.infra.machine;

import app.infra.machine.event.InfraEvent;
import app.core.log.Logger2;

public class InitializedState extends InfraState {

    public InitializedState(InfraStateMachine machine, String name, String tag) {
        super(name, tag);
    }

    @Override
    public void visit(InfraEvent event) {
        Logger2.json(
                tag, "Initialized! calling onInitSucceed callback", null
        );
        event.delegate.getLifecycle().onInitSucceed();
    }
}
