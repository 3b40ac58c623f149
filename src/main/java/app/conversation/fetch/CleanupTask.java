package app.conversation.fetch;

import app.connection.AccountsManager;

/**
 * The disconnect step under the name the connection's task list uses: CloseConnectionTask.
 */
public class CleanupTask extends CloseConnectionTask {

    public CleanupTask(AccountsManager settings) {
        super(settings);
    }
}
