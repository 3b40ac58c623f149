/*
 * Reports a task's success to its state machine. dispatch sends a SecondaryTaskSuccessEvent tagged
 * with stateName when connected is set, and a TaskSuccessEvent otherwise. ForegroundParentState
 * sets connected before running a task, so that task's success takes the secondary path.
 */
package app.connection.state;

import app.connection.events.SecondaryTaskSuccessEvent;
import app.connection.events.TaskSuccessEvent;
import app.core.statemachine.StateEvent;
import app.core.statemachine.StateMachine;

public class ConnectionStateEvents {
    public String stateName;
    public boolean connected = false;
    public StateMachine stateMachine;

    public ConnectionStateEvents(StateMachine stateMachine, String stateName) {
        this.stateMachine = stateMachine;
        this.stateName = stateName;
    }

    public void dispatch() {
        StateEvent event;
        if (connected) {
            event = new SecondaryTaskSuccessEvent(stateName);
        } else {
            event = new TaskSuccessEvent(stateName);
        }
        stateMachine.dispatchEvent(event);
    }
}
