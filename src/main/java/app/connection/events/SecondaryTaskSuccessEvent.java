/*
 * Carries a string task id, set at construction with no check, so it may be null, to a
 * ConnectionState handler when accept is called.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

public class SecondaryTaskSuccessEvent extends BaseEvent {
    public String taskId;

    public SecondaryTaskSuccessEvent(String taskId) {
        super(SecondaryTaskSuccessEvent.class.getSimpleName());
        this.taskId = taskId;
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState)stateMachine).handleReconnect(this);
    }
}
