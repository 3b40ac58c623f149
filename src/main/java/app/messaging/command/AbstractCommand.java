/*
 * Base for commands that act on one message within a conversation and dialog of a
 * ConversationController. The controller and ids are fixed at construction, the listener stays
 * null until setListener is called, and the retryable flag may be changed later.
 */
package app.messaging.command;

import app.conversation.fetch.TaskCallback;
import app.core.Task;
import app.messaging.ConversationController;

public abstract class AbstractCommand implements Task {
    public final ConversationController context;
    public final String conversationId;
    public final String dialogId;
    public final String messageId;
    public TaskCallback listener = null;
    public boolean retryable;

    public AbstractCommand(ConversationController context, String conversationId, String dialogId, String messageId, boolean retryable) {
        this.context = context;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.messageId = messageId;
        this.retryable = retryable;
    }

    public void setListener(TaskCallback taskCallback) {
        this.listener = taskCallback;
    }
}
