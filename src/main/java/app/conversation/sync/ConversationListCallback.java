/*
 * Receives the outcome of the conversation list request and posts it through ViewUtils.post as a
 * success task or an error task. Each task carries the conversations held before the request and
 * ends in the controller's handleConversations.
 */
package app.conversation.sync;

import app.core.Callback2;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A callback which receives the result of the conversation list request and posts its handling.
 */
public class ConversationListCallback implements Callback2 {
    public final ConversationController controller;
    /**
     * Conversations held before the request; forwarded unchanged to whichever task is posted.
     */
    public final List conversations;

    public ConversationListCallback(ConversationController controller, List conversations) {
        this.controller = controller;
        this.conversations = conversations;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList items = (ArrayList) result;
        List conversations = this.conversations;
        ViewUtils.post(new ConversationListSuccessTask(this, items, conversations));
    }

    @Override
    public void onError(Throwable exception) {
        // The cast throws ClassCastException if the failure is a Throwable that is not an
        // Exception, such as an Error.
        Exception error = (Exception) exception;
        List conversations = this.conversations;
        ViewUtils.post(new ConversationListErrorTask(this, error, conversations));
    }
}
