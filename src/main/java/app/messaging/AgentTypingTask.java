package app.messaging;

import android.content.Context;
import android.content.Intent;

import app.core.Infra;
import app.util.misc.AppUtils;

/**
 * Runnable that records the agent's typing state on the listener's controller and then sends a
 * local broadcast carrying the same boolean. Because the update comes first, any receiver reading
 * the controller sees the new state.
 */
public final class AgentTypingTask implements Runnable {

    public final ConnectionListener manager;
    public final boolean isTyping;

    public AgentTypingTask(ConnectionListener manager, boolean isTyping) {
        this.manager = manager;
        this.isTyping = isTyping;
    }

    @Override
    public void run() {
        ConnectionListener manager = this.manager;
        boolean isTyping = this.isTyping;
        manager.controller.setAgentTyping(isTyping);

        Context context = Infra.instance.context;
        Intent intent = new Intent("LP_ON_AGENT_TYPING_INTENT_ACTION");
        intent.putExtra("LP_AGENT_IS_TYPING_INTENT_BOOLEAN_EXTRA", isTyping);
        AppUtils.sendLocalBroadcast(context, intent);
    }
}
