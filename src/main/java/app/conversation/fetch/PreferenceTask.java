package app.conversation.fetch;

import app.connection.AccountsManager;
import app.connection.state.ConnectionConfig;
import app.core.log.Logger2;
import app.sdk.messaging.connection.ConnectionsManager;

/**
 * Last step of a connection: every step before it passed, so the brand's stored config is whole
 * and the next connection may take the short flow; clears the stored full-flow flag
 * (ConnectingState reads it) and continues.
 */
public class PreferenceTask extends ResultTask {
    private static final String TASK_NAME = "PreferenceTask";

    public final AccountsManager settings;
    public final ConnectionsManager connections;

    public PreferenceTask(AccountsManager settings, ConnectionsManager connections) {
        this.settings = settings;
        this.connections = connections;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running preference task...", null);
        ConnectionConfig config = settings.getConfig(brandId);
        if (config != null && config.isConfigured() && config.fullConnectionFlowRequired) {
            config.setFullConnectionFlowRequired(false);
        }
        resultHandler.dispatch();
    }
}
