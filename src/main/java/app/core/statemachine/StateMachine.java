package app.core.statemachine;

import app.core.events.lifecycle.Lifecycle;
import app.core.log.Logger2;

/**
 * A state machine of the messaging SDK (connection, infra). Events are handed to the current state
 * on the machine's {@link Transport} thread, one at a time; a transition runs the old state's exit
 * hooks and the new state's entry hooks. Timeouts are events sent after a delay, cancelled by the
 * handle they return.
 */
public class StateMachine {

    /** Prefix of the tags of the connection states. */
    public static String prefix = "AmsStateMachine";

    /** Names of the default transports. */
    public static final String DEFAULT = "StateMachine";
    public static final String TAG = "ConnectionStateMachine";

    public final String name;
    public volatile Lifecycle currentState;
    public Transport transport;

    public StateMachine(String name) {
        this.name = name;
        this.transport = new Transport(name, this);
    }

    /** Leaves the current state and enters the given one. */
    public void transitionTo(Lifecycle newState) {
        Lifecycle old = currentState;
        if (old != null) {
            old.actionOnExit();
            old.onExit();
            old.exit();
        }
        Logger2.debug(name, "state: " + old + " -> " + newState);
        currentState = newState;
        if (newState != null) {
            newState.actionOnEntry();
            newState.onEntry();
            newState.enter();
            newState.onStart();
        }
    }

    public void changeState(Lifecycle newState) {
        transitionTo(newState);
    }

    public void setState(Lifecycle newState) {
        transitionTo(newState);
    }

    /** Hands the event to the state current when it runs, on the transport's thread. */
    public void sendEvent(final StateEvent event) {
        transport.post(new Runnable() {
            @Override
            public void run() {
                handle(event);
            }
        });
    }

    public void dispatch(StateEvent event) {
        sendEvent(event);
    }

    public void dispatchEvent(StateEvent event) {
        sendEvent(event);
    }

    public void post(StateEvent event) {
        sendEvent(event);
    }

    public void handleEvent(StateEvent event) {
        sendEvent(event);
    }

    public void transitionWithEvent(Lifecycle newState, StateEvent event) {
        transitionTo(newState);
        sendEvent(event);
    }

    public void changeStateAndSendEvent(Lifecycle newState, StateEvent event) {
        transitionWithEvent(newState, event);
    }

    /** Sends the event after delayMs; the returned handle cancels it. */
    public Runnable scheduleTimeout(final StateEvent event, long delayMs) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                handle(event);
            }
        };
        transport.postDelayed(task, delayMs);
        return task;
    }

    public Runnable scheduleEvent(StateEvent event, long delayMs) {
        return scheduleTimeout(event, delayMs);
    }

    public void cancelTimeout(Runnable handle) {
        transport.cancel(handle);
    }

    public void cancelEvent(Runnable handle) {
        transport.cancel(handle);
    }

    public void cancelScheduled(Runnable handle) {
        transport.cancel(handle);
    }

    private void handle(StateEvent event) {
        Lifecycle state = currentState;
        if (state == null) {
            Logger2.warn(name, "No state for event " + event);
            return;
        }
        try {
            event.accept(state);
        } catch (RuntimeException e) {
            Logger2.error(name, "Event " + event + " failed in state " + state, e);
        }
    }
}
