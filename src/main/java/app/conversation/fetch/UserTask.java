package app.conversation.fetch;

import app.connection.AccountsManager;
import app.core.log.Logger2;

/**
 * The user step of the full connection flow: makes sure the brand has its connection entry (the
 * consumer's token and ids are kept there by the IDP step) and continues.
 */
public class UserTask extends ResultTask {
    private static final String TASK_NAME = "UserTask";

    public final AccountsManager settings;

    public UserTask(AccountsManager settings) {
        this.settings = settings;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running user task...", null);
        settings.getAccount(brandId);
        resultHandler.dispatch();
    }
}
