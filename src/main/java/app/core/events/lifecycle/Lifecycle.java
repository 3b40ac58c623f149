package app.core.events.lifecycle;

/**
 * The state interface of {@link app.core.statemachine.lifecycle.Lifecycle} under the name the
 * connection events and states import; it adds nothing.
 */
public interface Lifecycle extends app.core.statemachine.lifecycle.Lifecycle {
}
