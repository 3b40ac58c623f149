/*
 * Handles the result of a conversation lookup by logging a warning and then reporting a null agent
 * profile to the owning query's callback.
 */
package app.messaging.store;

import app.conversation.state.ConversationStatus;
import app.core.log.Logger2;
import app.util.misc.AppUtils;
import db.task.DataTask;

public final class AgentDetailsCallback2 implements DataTask.ResultCallback {
    public final AgentDetailsQuery owner;

    public AgentDetailsCallback2(AgentDetailsQuery owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        AgentDetailsQuery query = owner;
        Conversation conversation = (Conversation) result;
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.logWithThrowableC("ConversationUtils", "tag", "onResult: Calling agent details callback with null agent", "message", "ConversationUtils", "onResult: Calling agent details callback with null agent", null);
        // The agent is always reported as null here; the second argument is true only when the
        // loaded conversation's status is OPEN.
        query.callback.updateAgentProfile(null, conversation.status == ConversationStatus.OPEN);
    }
}
