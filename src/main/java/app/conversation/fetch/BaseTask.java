/*
 * Base type for tasks that run against the brand held in brandId.
 */
package app.conversation.fetch;

import app.core.Task;

public abstract class BaseTask implements Task {
    public String brandId;
}
