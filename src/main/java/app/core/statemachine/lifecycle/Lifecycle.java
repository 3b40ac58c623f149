package app.core.statemachine.lifecycle;

/**
 * A state of one of the messaging SDK's state machines (connection, infra). The machine calls the
 * entry hooks when it enters the state and the exit hooks when it leaves it; events are handed to
 * the state through their accept method. Each hook does nothing by default; the states' families
 * name them differently (actionOnEntry, onEntry, enter, onStart ...).
 */
public interface Lifecycle {

    default void actionOnEntry() {
    }

    default void actionOnExit() {
    }

    default void onEntry() {
    }

    default void onExit() {
    }

    default void enter() {
    }

    default void exit() {
    }

    default void onStart() {
    }

    default void onInitSucceed() {
    }
}
