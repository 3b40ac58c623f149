package app.conversation.fetch;

import app.connection.AccountsManager;

/**
 * The configuration step under the name the connection's task list uses: CollectSdkConfigurationTask.
 */
public class ConfigTask extends CollectSdkConfigurationTask {

    public ConfigTask(AccountsManager settings) {
        super(settings);
    }
}
