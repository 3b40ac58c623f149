/*
 * Wraps the ResultTask that timed out in a final field. accept casts the visiting lifecycle to
 * ConnectionState and passes the event to one of its handlers.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.connection.state.ConnectionState;
import app.conversation.fetch.ResultTask;

public class TaskTimeOutEvent extends BaseEvent {
    public final ResultTask task;

    public TaskTimeOutEvent(ResultTask task) {
        super(TaskTimeOutEvent.class.getSimpleName());
        this.task = task;
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState)stateMachine).handleClose(this);
    }
}
