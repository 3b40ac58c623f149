/*
 * Base for connection-flow tasks that report through resultHandler and name themselves;
 * non-blocking unless overridden.
 */
package app.conversation.fetch;

import app.connection.state.ConnectionStateEvents;

public abstract class ResultTask extends BaseTask
{
    public ConnectionStateEvents resultHandler;

    public abstract String getTaskName();

    public boolean isBlocking() {
        return false;
    }
}
