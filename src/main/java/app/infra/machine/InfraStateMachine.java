/*
 * Holds the three infra states as shared instances and starts in idle; each state switches the
 * machine by calling setState with one of these fields and may then dispatch again.
 */
package app.infra.machine;

import app.core.statemachine.StateMachine;

public class InfraStateMachine extends StateMachine {

    public final IdleState idleState = new IdleState(
            this,
            "IdleState",
            "InfraStateMachine_Idle"
    );
    public final InitializedState initializedState = new InitializedState(
            this,
            "Initialized",
            "InfraStateMachine"
    );
    public final InitializingState initializingState = new InitializingState(
            this,
            "Initializing",
            "InfraStateMachine"
    );

    public InfraStateMachine() {
        super("InfraStateMachine");
        currentState = idleState;
    }
}
