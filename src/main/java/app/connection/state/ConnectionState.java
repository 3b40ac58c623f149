package app.connection.state;

import app.connection.events.BackgroundEvent;
import app.connection.events.BackgroundTimeoutEvent;
import app.connection.events.ConnectEvent;
import app.connection.events.DisconnectEvent;
import app.connection.events.ForegroundEvent;
import app.connection.events.NetworkAvailableEvent;
import app.connection.events.NetworkLostEvent;
import app.connection.events.RunTaskEvent;
import app.connection.events.SecondaryConnectEvent;
import app.connection.events.SecondaryTaskSuccessEvent;
import app.connection.events.SendStateEvent;
import app.connection.events.ServiceOffEvent;
import app.connection.events.ServiceOnEvent;
import app.connection.events.SocketProblemEvent;
import app.connection.events.TaskFailedEvent;
import app.connection.events.TaskSuccessEvent;
import app.connection.events.TaskTimeOutEvent;
import app.core.events.lifecycle.Lifecycle;

/**
 * Hierarchical model for state machines. All states derive from this class.
 * Every event handler passes the event on to the parent state, if there is one.
 */
public abstract class ConnectionState implements Lifecycle {

    public final String tag;
    public final String brand;
    /**
     * Null for a root state; the handlers check it before forwarding.
     */
    public ConnectionState parent = null;

    /**
     * Create a state instance
     *
     * @param parent The state's parent
     * @param tag    The state's name
     * @param brand  Used as the log tag
     */
    public ConnectionState(final ConnectionState parent, final String tag, final String brand) {
        this.parent = parent;
        this.tag = tag;
        this.brand = brand;
    }

    /**
     * Constructor for a root state without a parent
     *
     * @param tag   The state's name
     * @param brand Used as the log tag
     */
    public ConnectionState(String tag, final String brand) {
        // Root constructor: parent stays null, so this state's default handlers ignore every
        // event.
        this.tag = tag;
        this.brand = brand;
    }

    /**
     * Defaults to false here; no state shown overrides it, so every state reports not in
     * background.
     */
    public boolean isInBackground() {
        return false;
    }

    /**
     * Defaults to false; ServiceState overrides it to true for every state that has a service.
     */
    public boolean isServiceBound() {
        return false;
    }

    /** Whether the connection is up: only the connected states (those with a service) count. */
    public boolean isCreated() {
        return this instanceof ServiceState;
    }

    /** Whether this is the connecting state (the connecting flow is running). */
    public boolean isConnecting() {
        return this instanceof ConnectingState;
    }

    /**
     * Virtual, can be overridden or extended.
     */
    @Override
    public void actionOnExit() {
        // When an override calls super first, the parent's exit action runs before the child's own
        // exit code.
        if (parent != null) {
            parent.actionOnExit();
        }
    }

    /**
     * Virtual, can be overridden or extended.
     */
    @Override
    public void actionOnEntry() {
        // When an override calls super first, the parent's entry action runs before the child's
        // own entry code, so ancestors are set up first.
        if (parent != null) {
            parent.actionOnEntry();
        }
    }

    /**
     * Every handler below follows one rule: with a parent, pass the event up the chain; in a root
     * state, do nothing. An override that skips super also stops the event from reaching the
     * parent.
     */
    public void handleBackground(final BackgroundEvent event) {
        if (parent != null) {
            parent.handleBackground(event);
        }
    }

    public void handleTimeout(final BackgroundTimeoutEvent event) {
        if (parent != null) {
            parent.handleTimeout(event);
        }
    }

    public void handleService(final ConnectEvent event) {
        if (parent != null) {
            parent.handleService(event);
        }
    }

    public void handleConnected(final DisconnectEvent event) {
        if (parent != null) {
            parent.handleConnected(event);
        }
    }

    public void handleDisconnected(final ForegroundEvent event) {
        if (parent != null) {
            parent.handleDisconnected(event);
        }
    }

    public void handleError(final NetworkAvailableEvent event) {
        if (parent != null) {
            parent.handleError(event);
        }
    }

    public void handleLogin(final NetworkLostEvent event) {
        if (parent != null) {
            parent.handleLogin(event);
        }
    }

    public void handleLogout(final RunTaskEvent event) {
        if (parent != null) {
            parent.handleLogout(event);
        }
    }

    public void handleSwitch(final SecondaryConnectEvent event) {
        if (parent != null) {
            parent.handleSwitch(event);
        }
    }

    public void handleReconnect(final SecondaryTaskSuccessEvent event) {
        if (parent != null) {
            parent.handleReconnect(event);
        }
    }

    public void handleForeground(final SendStateEvent event) {
        if (parent != null) {
            parent.handleForeground(event);
        }
    }

    public void handleRetry(final ServiceOffEvent event) {
        if (parent != null) {
            parent.handleRetry(event);
        }
    }

    public void handleAuth(final ServiceOnEvent event) {
        if (parent != null) {
            parent.handleAuth(event);
        }
    }

    public void handleIdle(final SocketProblemEvent event) {
        if (parent != null) {
            parent.handleIdle(event);
        }
    }

    public void handleSync(final TaskFailedEvent event) {
        if (parent != null) {
            parent.handleSync(event);
        }
    }

    public void handlePing(final TaskSuccessEvent event) {
        if (parent != null) {
            parent.handlePing(event);
        }
    }

    /**
     * @return The state name
     */
    @Override
    public String toString() {
        // Uses the tag alone, so logs that print a state show its name.
        return tag;
    }

    public void handleClose(final TaskTimeOutEvent event) {
        if (parent != null) {
            parent.handleClose(event);
        }
    }
}
