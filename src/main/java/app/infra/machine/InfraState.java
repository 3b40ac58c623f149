/*
 * Base for the infra machine's states: it holds a display name and a log tag and gives no-op
 * lifecycle hooks, while subclasses handle events in visit.
 */
package app.infra.machine;

import app.infra.machine.event.InfraEvent;
import app.core.events.lifecycle.Lifecycle;

public abstract class InfraState implements Lifecycle {

    public final String name;
    public final String tag;

    public InfraState(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public abstract void visit(InfraEvent event);

    @Override
    public void onStart() {
        // nothing
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public void onInitSucceed() {
        // nothing
    }

}
