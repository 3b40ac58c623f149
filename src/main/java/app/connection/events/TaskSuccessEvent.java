/*
 * Carries a string task id, unchecked and possibly null, to one ConnectionState handler when a
 * lifecycle visits it through accept.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;

public class TaskSuccessEvent extends BaseEvent {
    public String taskId;

    public TaskSuccessEvent(String taskId) {
        super(TaskSuccessEvent.class.getSimpleName());
        this.taskId = taskId;
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handlePing(this);
    }
}
