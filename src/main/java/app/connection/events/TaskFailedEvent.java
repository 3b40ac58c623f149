/*
 * Holds a failed task's string id, a ConnectionEventType result and the Exception in final fields.
 * accept casts the visiting lifecycle to ConnectionState and delivers the event to one of its
 * handlers.
 */
package app.connection.events;

import app.core.events.BaseEvent;
import app.core.events.lifecycle.Lifecycle;
import app.messaging.ConnectionEventType;
import app.connection.state.ConnectionState;

public class TaskFailedEvent extends BaseEvent {
    public final String taskId;
    public final ConnectionEventType result;
    /**
     * Stored as given; nothing here rejects null for any of the three fields.
     */
    public final Exception error;

    public TaskFailedEvent(String taskId, ConnectionEventType result, Exception error) {
        super(TaskFailedEvent.class.getSimpleName());
        this.taskId = taskId;
        this.result = result;
        this.error = error;
    }

    @Override
    public void accept(Lifecycle stateMachine) {
        ((ConnectionState) stateMachine).handleSync(this);
    }
}
