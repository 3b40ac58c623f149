/*
 * Carries an integer task id to a ConnectionState handler through accept; the no-argument
 * constructor leaves taskId at 0.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

public class RunTaskEvent extends BaseEvent {
    public int taskId;

    public RunTaskEvent() {
        super(RunTaskEvent.class.getSimpleName());
    }

    public RunTaskEvent(int taskId, int noUse) {
        super(RunTaskEvent.class.getSimpleName());
        this.taskId = taskId;
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleLogout(this);
    }

    @Override
    public String toString() {
        // If name is "RunTaskEvent" and taskId is 7, this gives "RunTaskEvent #7".
        return name + " #" + taskId;
    }
}
