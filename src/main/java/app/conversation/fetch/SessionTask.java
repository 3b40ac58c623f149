package app.conversation.fetch;

import app.connection.state.ConnectionStateEvents;
import app.core.log.Logger2;
import app.messaging.store.ConnectionEntry;

import java.util.Map;

/**
 * The session step of the connection (run again when it disconnects). It holds what the
 * engagement answer of an unauthenticated consumer needs (IdpCallback, read by
 * unnamed.SessionTask): the connection entries, the entry of this brand and the events that
 * continue the connection. No engagement request is started from here, so the step continues at
 * once.
 */
public class SessionTask extends ResultTask {
    private static final String TASK_NAME = "SessionTask";

    public final String machineName;
    /** The connection entries (AccountsManager.entries) whose connector id the engagement sets. */
    public Map<String, ConnectionEntry> entries;
    /** The key of this brand's entry. */
    public String entryId;
    /** The same events as resultHandler. */
    public ConnectionStateEvents stateEvents;

    public SessionTask(String machineName) {
        this.machineName = machineName;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running session task...", null);
        entryId = brandId;
        stateEvents = resultHandler;
        resultHandler.dispatch();
    }
}
