/*
 * Task base whose outcome is reported through the assigned TaskCallback.
 */
package app.conversation.fetch;

public abstract class CallbackTask extends BaseTask {
    public TaskCallback callback;
}
