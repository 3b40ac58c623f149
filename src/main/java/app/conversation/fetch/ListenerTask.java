package app.conversation.fetch;

import app.core.log.Logger2;

/**
 * Connection step kept by the task list (TaskSequences) but run by none of its sequences; when
 * run, it continues at once.
 */
public class ListenerTask extends ResultTask {
    private static final String TASK_NAME = "ListenerTask";

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running listener task...", null);
        resultHandler.dispatch();
    }
}
